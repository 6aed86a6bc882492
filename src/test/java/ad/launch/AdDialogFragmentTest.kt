package ad.launch

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.chat.ui.PopularityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDialogFragmentTest {

    @Test
    fun popularityButtonOpensTheGateWhichClosesWithoutAnAdId() {
        val page = ARouter.getInstance().build("/chat/fragment/popularity").navigation() as PopularityFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, page)
            .commitNow()
        val gates = mutableListOf<AdDialogFragment>()
        page.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is AdDialogFragment) gates.add(f)
            }
        }, false)

        page.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // the gate was shown with its ad area; its ad id is a hidden string, so it closes at once
        // and hands its result to the page, which stays unclaimed
        val gate = gates.single()
        assertEquals(View.VISIBLE, gate.binding.optionalView.visibility)
        assertNull(gate.resultCallback)
        assertFalse(gate.isAdded)
        assertTrue(page.binding.actionButton.isEnabled)
    }
}
