/*
 * Checks what the application's startup leaves behind under Robolectric: a translation route,
 * ARouter's route tables, the fragment navigator's host, the process lifecycle, text scaling and
 * two stores.
 */
package app.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.common.lib.feature.impl.welfare.WelfareTimer
import app.core.store.AppComponentStore
import app.news.hot.fragment.TutorialFragment
import app.storage.MmkvStore
import app.translate.TranslationTable
import app.ui.navigation.FragmentNavigator
import app.ui.widget.ScalableTextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.container.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @Test
    fun startRunsTheStartupCallbacks() {
        // Robolectric creates the app's application class, so its startup has already run.
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        var route: String? = null
        // The route is checked right after, so the callback must run synchronously.
        TranslationTable.getInstance().lookup("redenvelopes") { route = it }
        assertEquals("/app/main", route)
    }

    @Test
    fun startHandsTheRouteTablesToARouter() {
        val postcard = ARouter.getInstance().build("/open/activity/container")
        // completion resolves the destination from the route tables loaded at startup.
        LogisticsCenter.completion(postcard)
        assertEquals(ContainerActivity::class.java, postcard.destination)
    }

    @Test
    fun startHandsTheFragmentNavigatorItsHost() {
        // Index 0 with an empty string yields the tutorial page.
        assertTrue(FragmentNavigator.get.createFragment(0, "") is TutorialFragment)
    }

    @Test
    fun startReadiesTheStoresAndMovesTheProcessLifecycle() {
        // Runs the androidx.startup initializers.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        AppComponentStore.getInstance().put("Contain:Fragment", Fragment())
        val page = Robolectric.buildActivity(app.container.ContainerActivity::class.java).setup().get()
        // Once an activity resumes, ProcessLifecycleOwner reports RESUMED.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        val view = ScalableTextView(page)
        page.addContentView(view, ViewGroup.LayoutParams(-2, -2))
        // Views added to the page get a 1.2 scale factor.
        assertEquals(1.2f, view.delegate.scaleFactor)
        val labelled = ScalableTextView(page, Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Steps").build())
        assertEquals("Steps", labelled.text.toString())

        // Starts at 0 when no server time has been received.
        assertEquals(0L, WelfareTimer.remoteSeconds())
        MmkvStore.getInstance().setEnabled(true)
        assertTrue(MmkvStore.getInstance().isEnabled())
    }
}
