/*
 * Schedules three workers as one-shot WorkManager jobs after a delay in seconds. Each worker has a
 * unique name, and a new request replaces any unfinished one with the same name, so repeated calls
 * keep only the latest schedule. adjustSeconds gives a delay that lands on the next wall-clock
 * multiple of a period, so callers can align the runs.
 */
package app.work.scheduler

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.di.AppComponentHolder
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import java.util.concurrent.TimeUnit

object KeepAliveScheduler {

    /**
     * Read on each use rather than cached, so it always comes from the current app component.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    /**
     * Example: period 60 at 125 s after the epoch gives 60 - 5 = 55. An exact multiple gives a
     * full period, never 0, and period 0 throws ArithmeticException from the modulo.
     */
    fun adjustSeconds(period: Int): Long = period - (System.currentTimeMillis() / 1000) % period

    fun scheduleAppAlive(delaySeconds: Long) {
        schedule(AppAliveWork::class.java, AppAliveWork::class.java.name, delaySeconds)
    }

    fun scheduleOlCfgUpdate(delaySeconds: Long) {
        schedule(OlCfgUpdateWork::class.java, OlCfgUpdateWork.uniqueWorkName, delaySeconds)
    }

    fun scheduleConfigUpdate(delaySeconds: Long) {
        schedule(SdkConfigUpdateWork::class.java, SdkConfigUpdateWork::class.java.name, delaySeconds)
    }

    private fun schedule(worker: Class<out ListenableWorker>, name: String, delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(worker)
            .setInitialDelay(delaySeconds.coerceAtLeast(0L), TimeUnit.SECONDS)
            .addTag(name)
            .build()
        // REPLACE cancels any unfinished work with this name before it enqueues the new request.
        WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
    }
}
