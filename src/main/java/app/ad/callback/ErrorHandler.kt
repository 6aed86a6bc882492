/*
 * Handles a failed retry query: it logs the throwable's message through StepProvider's logger,
 * then still finishes the owner's query.
 */
package app.ad.callback

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class ErrorHandler<T>(@JvmField val owner: StepProvider) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        StepProvider.RouteLogHelper.of(StepProvider.logger).error(

            StringDecoder.decode(byteArrayOf(), 56) + it.message + "]"

        )
        StepProvider.finishRetryQuery(owner)
    }
}
