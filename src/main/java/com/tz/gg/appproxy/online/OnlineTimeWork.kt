/*
 * Periodically refreshes the clock from a network time source and drops registered listeners whose
 * check passes for that time. It re-enqueues itself after 30 seconds while any listener remains. A
 * failed refresh is logged and retried.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.di.AppComponentHolder.baseAppComponent
import lib.base.core.common.util.log.Logger
import core.strings.crypt.impl.text.TextDecoder
import app.timesync.ListenerRegistry
import app.timesync.NetworkTimeSource
import java.util.concurrent.TimeUnit
import shared.codec.StringDecoder

class OnlineTimeWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Any exception from the refresh or the pruning returns retry, so success means the pruning
     * finished.
     */
    override fun doWork(): Result {
        try {
            rescheduleExpired(NetworkTimeSource.refreshClock())
        } catch (e: Exception) {
            Logger.error(workName, "${TextDecoder.decode(byteArrayOf(), 188)}${e.stackTraceToString()}")
            return Result.retry()
        }
        return Result.success()
    }

    fun rescheduleExpired(time: Long) {
        // Keys are gathered first and removed after the loop, so the map is not changed during its
        // own forEach.
        val expireLs = arrayListOf<String>()
        // Entries whose check passes for the given time are dropped
        ListenerRegistry.listeners.forEach { entry ->
            if (entry.value.isValid(time)) {
                expireLs.add(entry.key)
            }
        }
        expireLs.forEach { entry ->
            ListenerRegistry.listeners.remove(entry)
        }
        // No new work is enqueued here, so the chain stops until scheduleWork is called again.
        if (ListenerRegistry.listeners.isEmpty()) {
            Logger.warn(workName, TextDecoder.decode(byteArrayOf(), 48))
        } else {
            // Run again while listeners remain
            scheduleWork(baseAppComponent.application(), 30)
        }
    }

    companion object Scheduler {

        @JvmField
        val workName: String = StringDecoder.decode(byteArrayOf(), 73)

        /**
         * REPLACE swaps any pending run under workName for this one, so two calls with 30 leave
         * one run, 30 seconds after the second call.
         */
        fun scheduleWork(context: Context, delaySeconds: Long) {
            val workRequest = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }
}
