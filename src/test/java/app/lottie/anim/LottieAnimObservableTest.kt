/*
 * Checks that loading a missing Lottie asset reaches the subscriber as an IOException and never as
 * a load.
 */
package app.lottie.anim

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class LottieAnimObservableTest {

    @Test
    fun missingAnimationAssetReachesTheObserverAsAnError() {
        var error: Throwable? = null
        var loaded = false
        LottieAnimObservable(LottieAnim("missing_anim.json", ""))
            .subscribe({ loaded = true }, { error = it })

        // Lottie loads on its own thread and reports back on the main looper
        val deadline = System.currentTimeMillis() + 5_000L
        // Polls up to five seconds, idling the main looper so the result can be delivered.
        while (error == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue("error received: $error", error is IOException)
        assertTrue(!loaded)
    }
}
