/*
 * Logs a stream error through the given presenter's logger with a prefix added to the message, and
 * neither rethrows nor recovers.
 */
package app.award.dialog.presenter

import io.reactivex.rxjava3.functions.Consumer
import lib.text.StringDecoder

class ErrorConsumer<T>(private val presenter: AwardPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val logMessage = StringDecoder.decode(byteArrayOf(), 74) + error.message
        presenter.getLogger().log(logMessage)
    }
}
