/*
 * Runs a config refresh as a WorkManager job and decides when the next one runs. startWork starts
 * a session on AppProxy if it is initialized, then launches a coroutine that waits ten seconds and
 * polls getAppConfig until it reports success or failure, or ten polls pass. Both outcomes set the
 * completer to success; the outcome only picks the interval handed to KeepAliveScheduler. Log
 * output goes through a logger whose tag is built once in the companion.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.ad.sdk.load.config.AdConfigHolder as PageCache
import app.analytics.throttle.AppProxy
import app.work.scheduler.KeepAliveScheduler
import lib.base.core.common.util.log.Logger as Logger2
import com.base.text.codec.xor.StringCipher
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import util.strings.StringDecoder

/**
 * The future is completed from a GlobalScope coroutine, so startWork returns before polling has
 * finished.
 */
class SdkConfigUpdateWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            val appProxy = AppProxy
            if (appProxy.initialized) {
                getStore().debug(decodeChained(byteArrayOf(), 64))
                appProxy.appInfo.startSession()
            }

            // Waits, then polls the config state once a second for up to 10 tries
            GlobalScope.launch {
                delay(10000)

                var attempts = 10
                var configResult = -1

                while (attempts > 0) {
                    delay(1000)
                    // A cancelled coroutine or a stopped worker ends polling early with
                    // configResult still -1, so the fallback branch below still reschedules.
                    if (!isActive || isStopped) {
                        break
                    }

                    val state = appProxy.getAppConfig()
                    // Maps the state to 0 for success and 1 for failure; -1 means neither holds
                    // yet, and polling goes on.
                    configResult = when {
                        state.isFailure -> 1
                        state.isSuccess -> 0
                        else -> -1
                    }

                    if (configResult != -1) {
                        break
                    }
                    // Only pending polls use up an attempt, so the logged count is polls left: a
                    // success on the third poll leaves 8, and a timeout leaves 0.
                    attempts--
                }

                getStore().log(StringDecoder.decodeResourceBytes(byteArrayOf(), 50) + attempts)

                if (configResult == 0) {
                    completer.set(Result.success())
                    getStore().debug(decodeChained(byteArrayOf(), 116))
                    // A success waits the longest interval, 3600, against 1800 or 15 on the other
                    // path.
                    KeepAliveScheduler.scheduleConfigUpdate(3600)
                } else {
                    // Failed or timed out: retry sooner while no page is cached
                    completer.set(Result.success())
                    getStore().info(
                        decodeChained(byteArrayOf(), 255) +
                            StringCipher.decode(byteArrayOf(), 64) + configResult + ")"
                    )

                    val nextInterval = if (PageCache.getInstance().currentPage() == null) {
                        15L
                    } else {
                        1800L
                    }

                    KeepAliveScheduler.scheduleConfigUpdate(nextInterval)
                }
            }
        }
    }

    /**
     * Stopping is seen only through isStopped inside the polling loop.
     */
    override fun onStopped() {}

    companion object {
        private val classDescription: String = decodeChained(byteArrayOf(), 158)

        /**
         * Built once when the companion loads; classDescription is declared first, so it is
         * already set here.
         */
        private val logTag: String = StringCipher.decode(byteArrayOf(), 82) + classDescription

        private fun getStore(): Logger2.DebugLogger = Logger2.getLogger(logTag)

        /** Undoes the chained XOR: each byte was XORed with the one before it, the first one with [key]. */
        private fun decodeChained(bytes: ByteArray, key: Int): String {
            // Walks downward so each byte is XORed with its neighbour's still-encoded value; an
            // upward pass would use bytes already decoded. The array passed in is changed in
            // place.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
