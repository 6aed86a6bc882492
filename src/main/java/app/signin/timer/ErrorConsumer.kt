/*
 * Logs a fixed decoded error message through a tagged logger whenever a stream fails; the
 * throwable itself is never read.
 */
package app.signin.timer

import lib.base.core.common.util.log.Logger
import app.util.codec.text.core.StringCodec
import lib.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * 失败回调，仅记录日志
 */
object ErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.create(StringCodec.decode(byteArrayOf(), 4))
            .logError(StringDecoder.decode(byteArrayOf(), 215))
    }
}
