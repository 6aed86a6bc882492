/*
 * Opens WatchVideoSelectDialog at step 0 inside ContainerActivity and follows its
 * CountDownCloseView on the main looper's fake clock. The view is disabled with "3" showing on
 * inflation, and shows "2" after about a second. Once the three seconds run out, the countdown
 * text hides, the close icon shows and the view is enabled.
 */
package app.ui.countdown

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import app.ui.watchvideo.WatchVideoSelectDialog
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import java.time.Duration
import net.diandroidwgx.tdpctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloseCountdownTimerTest {

    @Test
    fun dialogCloseButtonCountsDownThenShowsTheCloseIcon() {
        // ContainerActivity takes the fragment it hosts from AppComponentStore under this key, so
        // one must be stored before the activity is built. An empty Fragment is enough for a
        // dialog test.
        AppComponentStore.getInstance().put("Contain:Fragment", Fragment())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()

        val dialog = WatchVideoSelectDialog()
        dialog.arguments = Bundle().apply { putInt(WatchVideoSelectDialog.PARAM_STEP, 0) }
        dialog.showDialog(activity.supportFragmentManager, "watch_video")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        // the close view starts its 3 s countdown as it is inflated: the first tick shows "3"
        val close = dialog.requireView().findViewById<CountDownCloseView>(R.id.close_button)
        assertFalse(close.isEnabled)
        assertEquals("3", close.countdownText.text.toString())
        assertEquals(View.VISIBLE, close.countdownText.visibility)

        // 1100 ms rather than exactly 1000 makes sure the one-second tick has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("2", close.countdownText.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, close.countdownText.visibility)
        assertEquals(View.VISIBLE, close.closeIcon.visibility)
        assertTrue(close.isEnabled)
    }
}
