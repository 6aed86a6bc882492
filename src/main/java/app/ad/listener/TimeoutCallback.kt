/*
 * Keeps at most one pending timeout as a coroutine Job from launchOnMain, which waits the given
 * milliseconds and then calls the subclass's onTimeout. startTimer replaces any running countdown,
 * and cancelTimer stops it before onTimeout is reached.
 */
package app.ad.listener

import ad.loader.impl.BannerText
import app.logging.Logger2
import app.ad.common.coroutine.launchOnMain
import app.support.codec.text.TextCodec
import common.strings.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 带超时功能的回调基类
 */
abstract class TimeoutCallback {
    private var timerJob: Job? = null

    companion object {
        // 类加载时预先解码
        init {
            TextCodec.decode(byteArrayOf(), 38)
        }
    }

    /** 取消超时计时 */
    fun cancelTimer() {
        timerJob?.let {
            Logger2.i(
                BannerText,
                StringDecoder.decode(byteArrayOf(), 19),
                TextCodec.decode(byteArrayOf(), 192)
            )
            it.cancel()
            timerJob = null
        }
    }

    /** 开始超时计时 */
    fun startTimer(timeoutMs: Long) {
        Logger2.i(
            BannerText,
            TextCodec.decode(byteArrayOf(), 6),
            TextCodec.decode(byteArrayOf(), 32) + timeoutMs
        )
        // Cancelling first means a restart never leaves two countdowns; for zero or less it then
        // returns with no new timer, and timerJob still refers to the cancelled job.
        timerJob?.let { it.cancel() }

        if (timeoutMs <= 0) return
        timerJob = launchOnMain {
            delay(timeoutMs)
            Logger2.i(
                BannerText,
                StringDecoder.decode(byteArrayOf(), 227),
                TextCodec.decode(byteArrayOf(), 137)
            )
            onTimeout()
        }
    }

    /** 超时回调 */
    abstract fun onTimeout()
}
