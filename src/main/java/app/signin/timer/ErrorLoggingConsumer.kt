/*
 * Handles status-stream errors for RecordViewModel by logging a decoded prefix plus the error
 * message, then refreshing the time display.
 */
package app.signin.timer

import lib.base.core.common.util.log.Logger
import app.util.codec.text.core.StringCodec
import lib.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误回调，记录日志并刷新时间
 */
internal class ErrorLoggingConsumer<T : Any>(private val viewModel: RecordViewModel) : Consumer<T> {
    override fun accept(throwable: T) {
        // The cast throws ClassCastException if T is not a Throwable.
        val error = throwable as Throwable
        Logger.create(StringCodec.decode(byteArrayOf(), 4))
            .logError(StringDecoder.decode(byteArrayOf(), 84) + error.message)
        viewModel.updateTime()
    }
}
