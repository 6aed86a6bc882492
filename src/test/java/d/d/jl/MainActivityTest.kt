/*
 * Launches the app from HomeScreen and checks that it starts MainActivity, that MainActivity
 * registers its entries by type, and that DateWatchService is started. InitializationProvider runs
 * the androidx.startup initializers first, as a real launch does.
 */
package d.d.jl

import android.content.Intent
import androidx.startup.InitializationProvider
import app.config.registry.EntryRegistry
import app.home.HomeScreen
import app.service.DateWatchService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun homeScreenOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.buildActivity(HomeScreen::class.java).setup()
        // Robolectric records started activities instead of running them; the next one is
        // HomeScreen's start of the main screen.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)

        // The recorded intent is reused, so MainActivity is created with whatever HomeScreen put
        // in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The key set must be exactly these eight types; sorting the keys makes the check
        // independent of the map's order.
        assertEquals(
            listOf(3, 4, 900, 1300, 1303, 1304, 1306, 1307),
            EntryRegistry.instance.entriesByType.value.keys.sorted()
        )
        // nextStartedService returns the earliest service start not yet read; it must be
        // DateWatchService.
        assertEquals(DateWatchService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}
