/*
 * Runs as a WorkManager job that decides whether the online session needs refreshing and, if so,
 * triggers that refresh. startWork hands one resolver to CallbackToFutureAdapter, which launches a
 * background coroutine and reads the time and status of the last online response from
 * OnlineRespStore. It then compares the response's age against one of two intervals. When the
 * check passes, SessionManager.update(false) is called. In every case the future is completed with
 * success and another run is requested from KeepAliveScheduler, including when AppState.isEnabled
 * is false.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.analytics.throttle.AppProxy as AppState
import app.config.online.OnlineRespStore
import app.config.online.SessionManager
import app.work.scheduler.KeepAliveScheduler
import com.strings.codec.core.impl.StringDecoder
import lib.base.core.common.util.log.Logger as Logs
import support.text.StringDecoderAlias

class OlCfgUpdateWork(context: Context, parameters: WorkerParameters): ListenableWorker(context, parameters) {
    /**
     * The returned future stays pending until the resolver's coroutine calls completer.set, and
     * WorkManager treats the work as running until then.
     */
    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture(ConfigUpdateTrigger)
    companion object {
        // xor-chained bytes: each byte is xored with its predecessor, the first one with the key
        @JvmField val workName: String =
            String(byteArrayOf().also { bs ->
                for (i in bs.size - 1 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (35 xor bs[0].toInt()).toByte()
            }, Charsets.UTF_8)
        @JvmField val uniqueWorkName: String = StringDecoder.decode(byteArrayOf(), 117) + workName
        // 60 minutes, or 3,600,000 ms. This is the age limit used when the stored status differs
        // from the compared value and a session exists.
        @JvmField val shortIntervalMillis = TimeUnit.MINUTES.toMillis(60L)
        // 4 hours, or 14,400,000 ms. This is the age limit used when the stored status matches the
        // compared value.
        @JvmField val longIntervalMillis = TimeUnit.HOURS.toMillis(4L)

        // As a getter, a tagged logger is fetched on each use rather than stored once.
        private val logger: Logs.DebugLogger
            get() = Logs.tag(uniqueWorkName)
    }

    private object ConfigUpdateTrigger: CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
            // GlobalScope is not tied to this worker, so the coroutine keeps running even if
            // WorkManager stops the work. Its outcome reaches WorkManager only through completer.
            GlobalScope.launch (Dispatchers.IO) {
                logger.d(String(byteArrayOf().also { bs ->
                    for (i in 16 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    bs[0] = (70 xor bs[0].toInt()).toByte()
                }, Charsets.UTF_8))
                if (AppState.isEnabled) {
                    val respAt = OnlineRespStore.getRespAt().toLong()
                    val now = System.currentTimeMillis()
                    val wkRun: Boolean
                    // abs also counts a response time in the future by its distance. For example,
                    // a respAt 3,600,000 ms ahead of now gives diff 3,600,000.
                    val diff = abs(now - respAt)
                    // Refresh when there is no session or the last online response is older than the interval for its status
                    if (OnlineRespStore.getRespStatus() == StringDecoder.decode(byteArrayOf(), 222)) {
                        // Example: a response 2 hours old gives diff 7,200,000, which is below
                        // 14,400,000, so only a log line is written and no refresh runs.
                        if (diff >= longIntervalMillis)
                            wkRun = true
                        else {
                            wkRun = false
                            logger.i(StringDecoder.decode(byteArrayOf(), 73) + diff +
                                StringDecoder.decode(byteArrayOf(), 8) +
                                longIntervalMillis + ")")
                        }
                    } else {
                        // A missing session forces a refresh no matter how recent the last
                        // response was.
                        if (SessionManager.session == null)
                            wkRun = true
                        else
                            if (diff >= shortIntervalMillis)
                                wkRun = true
                            else {
                                wkRun = false
                                logger.i(
                                    StringDecoderAlias.decode(byteArrayOf(), 20) +
                                        String(byteArrayOf().also { bs ->
                                            for (i in 7 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                            bs[0] = (255 xor bs[0].toInt()).toByte()
                                        }, Charsets.UTF_8) +
                                        StringDecoder.decode(byteArrayOf(), 26) +
                                        diff +
                                        StringDecoderAlias.decode(byteArrayOf(), 177) +
                                        shortIntervalMillis + ')'
                                )
                            }
                    }
                    if (wkRun) {
                        logger.i(
                            String(byteArrayOf().also { bs ->
                                for (i in 11 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                bs[0] = (249 xor bs[0].toInt()).toByte()
                            }, Charsets.UTF_8)
                        )
                        // Runs inside the IO-dispatcher coroutine, before the completer is set.
                        SessionManager.update(false)
                    }
                }
                // Success is reported whether or not a refresh ran and whether or not AppState is
                // enabled, so WorkManager does not retry this work.
                completer.set(ListenableWorker.Result.success())
                // Requests the next run with 7200L after completing, so the chain continues even
                // when no refresh was needed.
                KeepAliveScheduler.scheduleOlCfgUpdate(7200L)
            }
            // CallbackToFutureAdapter uses this return value only as a debug label for the future.
            return workName
        }
    }
}
