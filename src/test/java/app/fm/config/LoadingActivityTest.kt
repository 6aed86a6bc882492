/*
 * Opens LoadingActivity through its ARouter path and checks its failure path. When loading the
 * init data fails, the page shows the main_empty retry view, starts no other activity and stays
 * open. Clicking the retry view's first child runs the load again with the same result.
 */
package app.fm.config

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadingActivityTest {

    @Test
    fun failedInitDataShowsTheRetryViewAndRetryLoadsAgain() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/app/fm/config").navigation(app)
        // Navigating with the application only records the intent, so the test builds the activity
        // from it itself.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val empty = activity.findViewById<ViewGroup>(net.diandroidwgx.tdpctsbanana.R.id.main_empty)

        // the gold init data cannot be fetched (its server is hidden): the page stays, showing the retry view
        assertEquals(View.VISIBLE, empty.visibility)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // the retry button runs the loading flow again, which fails again the same way
        empty.visibility = View.GONE
        empty.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, empty.visibility)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
