/*
 * Schedules one run of NotifyUpdateWork through WorkManager after a delay given in seconds, using
 * the context taken from AppComponentHolder.
 */
package core.work.base.shared

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.di.AppComponentHolder
import com.xd.run.service.NotifyUpdateWork
import java.util.concurrent.TimeUnit

object WorkLauncher {

    fun enqueue(delaySeconds: Long) {
        // Each call enqueues a new request with no name and no constraints, so two calls give two
        // runs, and a delay of 0 lets it start as soon as WorkManager can.
        val request = OneTimeWorkRequest.Builder(NotifyUpdateWork::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.context()).enqueue(request)
    }
}
