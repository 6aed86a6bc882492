/*
 * Runs a daily check in the background that reads a stored record (a count and a timestamp) under
 * a fixed key. It starts the count at 1, or raises it and tracks an event once a new day has
 * passed 01:00:01, and then schedules the next run for the next 01:00:01. startWork hands
 * AliveTaskRunner to CallbackToFutureAdapter, which launches a coroutine on the IO dispatcher, so
 * startWork returns at once.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.base.core.common.data.local.NetworkClient
import app.base.core.common.log.ext.getStore
import app.analytics.throttle.EventDispatcher.EventTracker
import app.work.scheduler.KeepAliveScheduler
import app.common.core.tools.util.formatDateTime
import app.kit.res.text.codec.PageBinding
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder

/**
 * 保持存活
 */
class AppAliveWork(
    appContext: Context,
    workerParams: WorkerParameters,
) : ListenableWorker(
    appContext,
    workerParams
) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(AliveTaskRunner)
    }

    object AliveTaskRunner : Resolver<Result> {
        override fun attachCompleter(completer: Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                store.debug(PageBinding.decode(byteArrayOf(), 249))
                val currInfo = NetworkClient.store()[storeKey]
                val now = Calendar.getInstance()
                // A missing record or a count of zero sets the count to 1 without any time check.
                if (currInfo == null || currInfo.count == 0) {
                    store.debug("${PageBinding.decode(byteArrayOf(), 140)}${currInfo?.count})")
                    EventTracker.track(PageBinding.decode(byteArrayOf(), 83))
                    NetworkClient.updateCount(storeKey, 1)
                } else {

                    // 上次激活时间
                    val before = Calendar.getInstance()
                    before.timeInMillis = currInfo.timeMillis
                    
                    // 上次激活的次日 1:00:01
                    val after = Calendar.getInstance()
                    // Example: a last activation at 23:00 on day D gives a threshold of 01:00:01
                    // on D+1, so a run at 00:30 on D+1 leaves the count alone and a run at 02:00
                    // raises it.
                    after.timeInMillis = currInfo.timeMillis
                    after.add(Calendar.DAY_OF_MONTH, 1)
                    after.set(Calendar.HOUR_OF_DAY, 1)
                    after.set(Calendar.MINUTE, 0)
                    after.set(Calendar.SECOND, 1)
                    after.set(Calendar.MILLISECOND, 0)

                    store.info(before.formatDateTime() + PageBinding.decode(byteArrayOf(), 221) + after.formatDateTime() + StringDecoder.decode(byteArrayOf(), 222) + now.formatDateTime())

                    if (now.after(after)) {
                        store.debug(PageBinding.decode(byteArrayOf(), 20) + currInfo.count + StringDecoder.decode(byteArrayOf(), 218) + (currInfo.count + 1) + ")")
                        EventTracker.track(StringDecoder.decode(byteArrayOf(), 180))
                        NetworkClient.updateCount(storeKey, currInfo.count + 1)
                    } else {
                        store.warn(StringDecoder.decode(byteArrayOf(), 198) + currInfo.count + ")")
                    }
                }
                // The future is completed before the next run is scheduled, so the reported result
                // does not wait on the scheduling steps below.
                completer.set(Result.success())

                // 设置 下个天 1:00:01
                val next = Calendar.getInstance()
                // set() leaves the millisecond field at its current value. Example: at 14:00 on
                // day D this, after the add below, targets 01:00:01 on D+1.
                next.set(
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH),
                    1,
                    0,
                    1
                )
                next.add(Calendar.DAY_OF_MONTH, 1)

                // In that example delt is about 39,601,000 ms, logged as 11:0:1 and passed on as
                // 39601 seconds, with the division dropping any remainder.
                val delt = next.timeInMillis - System.currentTimeMillis()
                val delta = "${delt / 1000 / 60 / 60}:${delt / 1000 / 60 % 60}:${delt / 1000 % 60}"
                store.debug(PageBinding.decode(byteArrayOf(), 20) + next.formatDateTime() + PageBinding.decode(byteArrayOf(), 115) + delta + ")")

                KeepAliveScheduler.scheduleAppAlive(delt / 1000)
            }
            // CallbackToFutureAdapter uses the returned object only as the future's debug label.
            return resultText
        }
    }

    companion object {
        private val resultText = byteArrayOf().decode(150)
        private val storeKey = byteArrayOf().decode(103)
        /**
         * This is a getter, so getStore() runs again on every access to store.
         */
        private val store get() = resultText.getStore()

        // 从后往前逐字节与前一字节异或，首字节与 key 异或
        private fun ByteArray.decode(key: Int): String {
            // The array is changed in place. The loop runs from the end so that each byte is XORed
            // with its predecessor's value before that predecessor is itself changed.
            for (i in size - 1 downTo 1) {
                this[i] = (this[i].toInt() xor this[i - 1].toInt()).toByte()
            }
            this[0] = (key xor this[0].toInt()).toByte()
            return String(this, Charsets.UTF_8)
        }
    }
}
