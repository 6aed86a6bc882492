/*
 * Opens tab pages built from the server's tab config inside ContainerActivity and checks their
 * TabContainerBinding views. Each test puts a config into SessionManager.sessionCache and asks the
 * tab for its fragment. It hands that fragment to the activity through the store, then idles the
 * main looper so the page's load runs to its end. @After resets the shared session to an empty
 * OnlineConfig so one test's config cannot reach the next.
 */
package app.container.tab

import android.os.Looper
import android.view.View
import app.config.online.OnlineConfig
import app.config.online.SessionManager
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import app.main.home.tab.items.NewsTab
import app.main.home.tab.items.VideoTab
import com.example.openlib.databinding.TabContainerBinding
import common.util.json.JsonHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabBaseFragmentTest {

    @After
    fun clearSession() {
        SessionManager.sessionCache.value = OnlineConfig()
    }

    /**
     * The page goes under the same store key ContainerActivity reads, and the binding is read only
     * after idling so it shows the finished load.
     */
    private fun open(page: TabBaseFragment): TabContainerBinding {
        AppComponentStore.getInstance().put("Contain:Fragment", page)
        Robolectric.buildActivity(ContainerActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return page.getBinding() as TabContainerBinding
    }

    @Test
    fun videoTabOpensItsRoutedPageWhichShowsTheStatusInsteadOfContent() {
        // The tab config comes from the server: it is handed to the session as its cache would restore it
        SessionManager.sessionCache.value =
            JsonHelper.fromJson("""{"extraCfg":{"thirdTab":{"type":"3"}}}""", OnlineConfig::class.java)
        // blockingFirst waits for the holder's first fragment, and the cast fails if type 3 yields
        // another page.
        val page = VideoTab().getFragmentHolder()!!.blockingFirst() as VideoTabFragment
        val binding = open(page)

        // no top bar unless the page asks for it
        assertEquals(View.GONE, binding.topBar.visibility)
        // the load ended without a fragment: the status stays, the spinner goes
        assertEquals(View.VISIBLE, binding.statusView.visibility)
        assertEquals(View.GONE, binding.loadingView.visibility)
        // No child page was added, which is why the status view stays.
        assertTrue(page.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun newsTabOpensItsRoutedPage() {
        // The tab config comes from the server: it is handed to the session as its cache would restore it
        SessionManager.sessionCache.value =
            JsonHelper.fromJson("""{"extraCfg":{"fourthTab":{"type":"4"}}}""", OnlineConfig::class.java)
        val page = NewsTab().getFragmentHolder()!!.blockingFirst() as NewsTabFragment
        val binding = open(page)

        // isResumed shows that the activity moved the page through its whole lifecycle.
        assertTrue(page.isResumed)
        assertEquals(View.VISIBLE, binding.statusView.visibility)
        assertEquals(View.GONE, binding.loadingView.visibility)
    }
}
