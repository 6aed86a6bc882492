package app.config.online

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
    }

    @Test
    fun failedNetworkFetchDoesNotEscapeAsAnUncaughtException() {
        val uncaught = Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }

        // the config service cannot be reached from the test (its base url is not usable here), so the fetch fails
        SessionManager.update(true)

        val deadline = System.currentTimeMillis() + 3_000L
        while (uncaught.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
        }
        assertTrue(uncaught.toString(), uncaught.isEmpty())
    }
}
