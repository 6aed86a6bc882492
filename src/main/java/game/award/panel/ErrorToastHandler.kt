/*
 * Logs the message of a received Throwable after a decoded prefix, posting nothing to LiveData.
 */
package game.award.panel

import lib.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorToastHandler<T : Any>(
    val viewModel: AwardViewModel
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.messenger.log(StringDecoder.decode(byteArrayOf(), 71) + (t as Throwable).message)
    }
}
