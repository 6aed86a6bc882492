/*
 * Checks that the draw callback's dismiss empties its ad container and drops it, and that close
 * finishes the activity it belongs to.
 */
package app.ad

import android.widget.FrameLayout
import android.widget.TextView
import com.libVigame.draw.WbWebDraw
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdWebActivityTest {

    @Test
    fun dismissClearsTheAdContainerAndCloseFinishesThePage() {
        val activity = Robolectric.buildActivity(AdWebActivity::class.java).setup().get()
        val callback = AdWebActivity.DrawCallback(activity, WbWebDraw(activity))

        val container = FrameLayout(activity)
        container.addView(TextView(activity))
        // The container first gets one child, so a count of 0 afterwards shows the child was
        // removed.
        callback.adContainer = container
        callback.onDismiss("banner")
        assertNull(callback.adContainer)
        assertEquals(0, container.childCount)

        callback.close()
        // isFinishing becomes true as soon as finish is called, before the activity is destroyed.
        assertTrue(activity.isFinishing)
    }
}
