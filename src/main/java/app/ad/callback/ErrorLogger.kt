/*
 * Shared Rx error consumer that only logs the throwable's message and does not finish any retry
 * query.
 */
package app.ad.callback

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        StepProvider.RouteLogHelper.of(StepProvider.logger).error(

            StringDecoder.decode(byteArrayOf(), 125) + e.message + "]"

        )
    }
}
