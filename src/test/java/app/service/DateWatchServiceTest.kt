/*
 * Tests the date-watching service under Robolectric: it is started through its helper, runs in the
 * foreground, asks to be started again after a date-change broadcast, leaves the foreground on
 * destroy, and is started by the enqueued update work.
 */
package app.service

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import core.work.base.shared.WorkLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DateWatchServiceTest {

    @Test
    fun runsInForegroundAndRestartsWhenTheDateChanges() {
        val app = RuntimeEnvironment.getApplication()
        DateWatchService.startService(app, Intent(app, DateWatchService::class.java))
        // The shadow application only records the helper's start request, so the service is then
        // built by hand from that same intent.
        val started = shadowOf(app).nextStartedService
        assertEquals(DateWatchService::class.java.name, started.component?.className)

        val controller = Robolectric.buildService(DateWatchService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals(33841, shadowOf(service).lastForegroundNotificationId)
        assertNotNull(shadowOf(service).lastForegroundNotification)

        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        // Idling the main looper delivers the broadcast, and a new start request for the service
        // must follow.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DateWatchService::class.java.name, shadowOf(app).nextStartedService?.component?.className)

        controller.destroy()
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun theUpdateWorkStartsTheService() {
        val app = RuntimeEnvironment.getApplication()
        // Creating the startup provider runs the app's androidx.startup initializers before any
        // work is enqueued.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        WorkLauncher.enqueue(0)

        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000L
        // The work runs off the test thread, so the loop sleeps, drains the main looper and checks
        // for a started service for up to ten seconds.
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedService
        }
        assertEquals(DateWatchService::class.java.name, started?.component?.className)
    }
}
