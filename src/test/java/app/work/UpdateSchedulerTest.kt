/*
 * Starts the app the way a launch does, from HomeScreen into MainActivity. It then checks that
 * exactly one WorkManager job tagged with the NetworkUpdate class name exists, is still enqueued
 * and carries a 2000 ms initial delay.
 */
package app.work

import android.content.Intent
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.home.HomeScreen
import com.mc.cpyr.lib_common.http.NetworkUpdate
import d.d.jl.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateSchedulerTest {

    @Test
    fun mainScreenQueuesTheConfigUpdateWork() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager sets itself up through androidx.startup's InitializationProvider, so the
        // provider is created before any screen asks WorkManager.getInstance.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.buildActivity(HomeScreen::class.java).setup()
        // The intent HomeScreen starts is replayed into MainActivity, so it opens as it would from
        // HomeScreen.
        val intent: Intent = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

        // the main screen hands the online-config update to WorkManager, two seconds on
        val works = WorkManager.getInstance(app)
            .getWorkInfosByTag(NetworkUpdate::class.java.name).get(10, TimeUnit.SECONDS)
        assertEquals(1, works.size)
        assertEquals(WorkInfo.State.ENQUEUED, works[0].state)
        assertEquals(2000L, works[0].initialDelayMillis)
    }
}
