/*
 * Enables the hot-news widget and checks the work it schedules through WorkManager: a news refresh
 * and a clock toggle, each queued as unique work. Setting up InitializationProvider runs the app's
 * androidx.startup initializers, so WorkManager is initialized when getInstance is called. The
 * clock work is then watched until a second entry with a new id appears, which shows that the
 * finished run queues the next one.
 */
package com.vellafen.api.manager.worker

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import java.util.concurrent.TimeUnit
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
class ProxyWorkerTest {

    @Test
    fun enabledHotWidgetRunsItsClockToggleAndQueuesTheNextRun() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val workManager = WorkManager.getInstance(app)

        // The widget receiver is called directly with the broadcast the system sends when the
        // first widget of this provider is added.
        HotWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))

        // the news refresh waits five seconds; the clock toggle runs at once
        val news = workManager.getWorkInfosForUniqueWork("app.news.hot.worker.HotNewsWorker").get(10, TimeUnit.SECONDS)
        // ENQUEUED rather than RUNNING, since the refresh is still in its delay.
        assertEquals(WorkInfo.State.ENQUEUED, news.single().state)
        // WorkManager tags each request with its worker's class name, so this shows the news
        // request was built for ProxyWorker.
        assertTrue(news.single().tags.contains(ProxyWorker::class.java.name))
        val clockName = "app.news.hot.worker.HotTimeWorker"
        // single() throws unless exactly one clock entry exists; its id marks the first run.
        val first = workManager.getWorkInfosForUniqueWork(clockName).get(10, TimeUnit.SECONDS).single()

        // once the toggle has run, the worker queues it again for the start of the next minute
        var next: WorkInfo? = null
        // Polls for up to 10 s, idling the main looper and sleeping 20 ms each round, until a
        // clock entry with another id appears.
        val deadline = System.currentTimeMillis() + 10000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = workManager.getWorkInfosForUniqueWork(clockName).get(10, TimeUnit.SECONDS)
                .firstOrNull { it.id != first.id }
            Thread.sleep(20)
        }
        assertNotNull(next)
        assertEquals(WorkInfo.State.ENQUEUED, next!!.state)
        // The next run's delay must lie between 1001 and 61000 ms inclusive, which is as far as
        // the start of the next minute can be.
        assertTrue(next.initialDelayMillis in 1001L..61000L)
    }
}
