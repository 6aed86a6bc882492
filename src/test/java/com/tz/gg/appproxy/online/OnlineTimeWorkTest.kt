/*
 * Starts WorkManager through the startup provider and registers a time checker whose isValid
 * always returns false. It then checks that the work tagged with OnlineTimeWork's class name is
 * enqueued again after its first attempt.
 */
package com.tz.gg.appproxy.online

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.timesync.ListenerRegistry
import app.timesync.TimeChecker
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnlineTimeWorkTest {

    @Test
    fun aFailedTimeRefreshIsTriedAgain() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val works = WorkManager.getInstance(RuntimeEnvironment.getApplication())

        // no time server answers here, so the refresh fails
        ListenerRegistry.register("daily", object : TimeChecker {
            override fun isValid(time: Long) = false
        })
        var info: WorkInfo? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            info = works.getWorkInfosByTag(OnlineTimeWork::class.java.name).get(10, TimeUnit.SECONDS).singleOrNull()
            // Polling stops once the single work is not running and has either run at least once
            // or finished, with up to 100 rounds of 50 ms.
            if (info != null && info.state != WorkInfo.State.RUNNING && (info.runAttemptCount > 0 || info.state.isFinished)) break
            Thread.sleep(50)
        }

        // ENQUEUED with a run attempt count of 1 means the first run ended in a retry rather than
        // in success or failure.
        assertEquals(WorkInfo.State.ENQUEUED, info!!.state)
        assertEquals(1, info.runAttemptCount)
    }
}
