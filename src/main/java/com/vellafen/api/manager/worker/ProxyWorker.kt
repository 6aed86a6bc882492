/*
 * Runs Toggle subclasses as background WorkManager jobs and reschedules each one on its own
 * period. The companion's schedule enqueues one-off work whose unique name is the Toggle class
 * name, which is also carried in the input data, and cancelWork removes it by that same name. When
 * the job runs, doWork rebuilds the Toggle from that class name, waits for it to be ready, records
 * the outcome on it and, if it is still enabled, schedules the next run.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import lib.base.core.common.util.log.Logger as AppLog
import app.storage.files.AppContext
import lib.base.core.common.util.log.Logger as DefaultLog
import api.base.toggle.Toggle
import core.util.text.codec.impl.TextDecoder
import runtime.strings.StringDecoder
import java.util.concurrent.TimeUnit

/**
 * 代理worker，统一管理Toggle任务
 */
class ProxyWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    companion object {

        init {
            // runs the string decoders once when the class loads
            TextDecoder.decode(byteArrayOf(), 214)
            StringDecoder.decode(byteArrayOf(), 210)
        }

        /**
         * Each Toggle class has at most one pending job, because its fully qualified class name
         * serves as the unique work name.
         */
        fun <T : Toggle> schedule(c: Class<T>, timeOut: Long) {
            kotlin.run {
                val constraints = Constraints.Builder().build()

                val name = c.name
                DefaultLog.logI(
                    StringDecoder.decode(byteArrayOf(), 184),
                    StringDecoder.decode(byteArrayOf(), 130) + name + StringDecoder.decode(byteArrayOf(), 237) + timeOut
                )
                val data = Data.Builder()
                    .putString(StringDecoder.decode(byteArrayOf(), 17), name)
                    .build()

                // The initial delay is in milliseconds, so a timeOut of 5000 means the job becomes
                // eligible to run 5 seconds after enqueueing.
                val workRequest =
                    OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                        .setConstraints(constraints)
                        .setInitialDelay(timeOut, TimeUnit.MILLISECONDS)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                        .setInputData(data)
                        .build()

                // REPLACE means a second schedule for the same class drops the pending request and
                // its delay, so the latest call decides when the job runs.
                WorkManager.getInstance(AppContext.requireApplication())
                    .enqueueUniqueWork(
                        name,
                        ExistingWorkPolicy.REPLACE,
                        workRequest
                    )
            }
        }

        /**
         * This only works because schedule uses the same class name as the unique work name.
         */
        fun<T : Toggle> cancelWork(c: Class<T>) {
            val name = c.name
            DefaultLog.logI(
                StringDecoder.decode(byteArrayOf(), 184),
                StringDecoder.decode(byteArrayOf(), 63) + name
            )
            WorkManager.getInstance(AppContext.requireApplication()).cancelUniqueWork(name)
        }
    }

    /**
     * Any step that fails or is skipped leaves result null, and the job then ends as a failure.
     */
    override suspend fun doWork(): Result {
        var toggle: Toggle? = null
        var result: Result? = null
        try {
            val key = inputData.getString(StringDecoder.decode(byteArrayOf(), 206))

            if (key.isNullOrEmpty()) {
                DefaultLog.logI(
                    StringDecoder.decode(byteArrayOf(), 195),
                    TextDecoder.decode(byteArrayOf(), 228)
                )
            } else {
                // An unknown class name throws here and is handled by the catch block below.
                val aClass = Class.forName(key)
                if (!Toggle::class.java.isAssignableFrom(aClass)) {
                    AppLog.logI(
                        StringDecoder.decode(byteArrayOf(), 21),
                        StringDecoder.decode(byteArrayOf(), 30) + aClass + TextDecoder.decode(byteArrayOf(), 138)
                    )
                } else {
                    // newInstance needs an accessible no-argument constructor; otherwise it
                    // throws, and the catch block handles that.
                    toggle = aClass.newInstance() as? Toggle?
                    if (null == toggle) {
                        DefaultLog.logI(
                            TextDecoder.decode(byteArrayOf(), 151),
                            StringDecoder.decode(byteArrayOf(), 67)
                        )
                    } else {
                        val ret = toggle.awaitReady()
                        AppLog.logI(
                            StringDecoder.decode(byteArrayOf(), 254),
                            StringDecoder.decode(byteArrayOf(), 55) + ret
                        )
                        // The enabled flag set here is what the finally block checks to decide
                        // whether to reschedule.
                        toggle.setEnabled(ret)
                        result = if (ret) {
                            Result.Success()
                        } else {
                            Result.Failure()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            // This also runs after an exception, as long as a Toggle was created and reports
            // itself enabled.
            if (null != toggle && toggle.isEnabled()) {
                val level = toggle.getLevel(true)
                // The added 1 keeps the delay positive; if getDuration returns 60000, the next run
                // is queued 60001 ms later.
                schedule(toggle.javaClass, 1 + toggle.getDuration(level))
            }
        }

        // A null result falls back to failure, so a missing key, a wrong class or a thrown error
        // all end the job as failed.
        return result ?: Result.failure()
    }

}
