package app.container.tab

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.example.openlib.databinding.TabContainerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabBaseFragmentTest {

    class VideoTabFragment : TabBaseFragment() {
        override fun getTabName(): String = "3"
    }

    @Test
    fun videoTabWithoutItsConfigShowsTheStatusInsteadOfContent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = VideoTabFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.getBinding() as TabContainerBinding
        // no top bar unless the page asks for it
        assertEquals(View.GONE, binding.topBar.visibility)
        // the load ended without a fragment: the status stays, the spinner goes
        assertEquals(View.VISIBLE, binding.statusView.visibility)
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertTrue(fragment.childFragmentManager.fragments.isEmpty())
    }
}
