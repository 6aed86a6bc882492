/*
 * Logs a stream error's message through the shared StepProvider logger; a null message is appended
 * as the text null.
 */
package app.ad.callback

import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

object ThrowableToastConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        StepProvider.logger.error(StringDecoder.decode(byteArrayOf(), 181) + throwable.message + "]")
    }
}
