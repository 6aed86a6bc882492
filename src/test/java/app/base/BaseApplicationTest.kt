package app.base

import app.translate.TranslationTable
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.container.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @Test
    fun startRunsTheStartupCallbacks() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        var route: String? = null
        TranslationTable.getInstance().lookup("redenvelopes") { route = it }
        assertEquals("/app/main", route)
    }

    @Test
    fun startHandsTheRouteTablesToARouter() {
        val postcard = ARouter.getInstance().build("/open/activity/container")
        LogisticsCenter.completion(postcard)
        assertEquals(ContainerActivity::class.java, postcard.destination)
    }
}
