/*
 * Opens WatchVideoSelectDialog at step 2 and checks the connector views between its step icons.
 * The first two must be painted with the video_step_done colour, and the third must have no
 * background at all.
 */
package app.ui.watchvideo

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import net.diandroidwgx.tdpctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WatchVideoSelectDialogTest {

    @Test
    fun marksTheWatchedStepsAsDone() {
        // The hosted fragment is stored under this key before ContainerActivity is built, and a
        // plain Fragment leaves the host empty for the dialog.
        AppComponentStore.getInstance().put("Contain:Fragment", Fragment())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()

        val dialog = WatchVideoSelectDialog()
        dialog.arguments = Bundle().apply { putInt(WatchVideoSelectDialog.PARAM_STEP, 2) }
        dialog.showDialog(activity.supportFragmentManager, "watch_video")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)

        val root = dialog.requireView()
        // The first icon is laid out by hand at 24 by 24 pixels, and the looper is idled, so
        // anything posted after that layout has run before the colours are read.
        root.findViewById<View>(R.id.tv_video_icon_one).layout(0, 0, 24, 24)
        shadowOf(Looper.getMainLooper()).idle()

        val done = ContextCompat.getColor(activity, R.color.video_step_done)
        assertEquals(done, (root.findViewById<View>(R.id.view1).background as ColorDrawable).color)
        assertEquals(done, (root.findViewById<View>(R.id.view2).background as ColorDrawable).color)
        assertNull(root.findViewById<View>(R.id.view3).background)
    }
}
