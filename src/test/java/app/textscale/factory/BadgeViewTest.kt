/*
 * Checks that a badge tab shows a count that was set before the tab was attached, and that
 * detaching and reattaching the tab does not add its layout a second time.
 */
package app.textscale.factory

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import net.diandroidwgx.tdpctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadgeViewTest {

    @Test
    fun aTabBadgeSetBeforeAttachShowsItsCount() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tab = BadgeView(activity).apply { setBadge(3) }
        activity.addContentView(tab, ViewGroup.LayoutParams(-2, -2))

        // With a count of 3, the numeric badge is expected to be visible and the dot hidden.
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.badge).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.dot).visibility)
    }

    @Test
    fun aTabAttachedAgainKeepsOneLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tab = BadgeView(activity)
        activity.addContentView(tab, ViewGroup.LayoutParams(-2, -2))
        (tab.parent as ViewGroup).removeView(tab)
        activity.addContentView(tab, ViewGroup.LayoutParams(-2, -2))

        // The tab is attached twice and still holds exactly one child, so the second attach added
        // no further layout.
        assertEquals(1, tab.childCount)
    }
}
