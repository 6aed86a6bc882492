/*
 * Logs a fixed decoded error text under the same tagged logger; the throwable's details are not
 * written out.
 */
package app.history.list

import lib.base.core.common.util.log.Logger
import io.reactivex.rxjava3.functions.Consumer
import lib.strings.StringDecoder

object ErrorToastConsumer : Consumer<Throwable> {
    override fun accept(result: Throwable) {
        Logger.forTag(
            app.util.StringDecoder.decode2(byteArrayOf(), 229)
        ).error(
            StringDecoder.decode(byteArrayOf(), 255)
        )
    }
}
