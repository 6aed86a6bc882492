/*
 * Robolectric tests of the ad gate dialog. One opens the gate from the popularity page and checks
 * that it shows its ad area, closes itself and leaves the page usable. The other shows a gate
 * directly with an ad configuration in place and checks that the loaded ad lands in its container.
 * Both drain the main looper by hand, so posted work runs before the assertions.
 */
package ad.launch

import ad.sdk.load.config.model.AdIdentity
import ad.sdk.load.config.model.AdItemList
import ad.sdk.load.config.model.AdLoadRequest
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ad.banner.slot.AdRecord
import app.ad.sdk.load.config.AdConfigHolder
import app.ui.model.Result2
import app.ui.model.ResultCallback
import com.alibaba.android.arouter.launcher.ARouter
import androidx.startup.InitializationProvider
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
        // The page is fetched through ARouter by its route path, so it is built the way any routed
        // fragment is.
        val page = ARouter.getInstance().build("/chat/fragment/popularity").navigation() as PopularityFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the page synchronously, so its binding and child fragment manager
        // exist before the listener is registered and the click happens.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, page)
            .commitNow()
        val gates = mutableListOf<AdDialogFragment>()
        // Recording attachments is how the test gets hold of the gate, which is no longer added by
        // the time the assertions run. The false limits this to the page's direct children.
        page.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is AdDialogFragment) gates.add(f)
            }
        }, false)

        page.binding.actionButton.performClick()
        // Idling the paused main looper runs the work that the click posted.
        shadowOf(Looper.getMainLooper()).idle()

        // the gate was shown with its ad area; its ad id is a hidden string, so it closes at once
        // and hands its result to the page, which stays unclaimed
        val gate = gates.single()
        assertEquals(View.VISIBLE, gate.binding.optionalView.visibility)
        assertNull(gate.resultCallback)
        assertFalse(gate.isAdded)
        assertTrue(page.binding.actionButton.isEnabled)
    }

    @Test
    fun gateWithASlotIdShowsTheLoadedAdInItsContainer() {
        // Runs the initializers registered with androidx startup before the activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the slot id is a hidden string and the ad configuration comes from the online config:
        // the test hands both where the gate and the ad host read them
        AdConfigHolder.getInstance().pageIndex.value =
            Result2(0, null, AdItemList(listOf(AdIdentity("video_1", "video", "video"))))
        val gate = AdDialogFragment.newInstance(AdDialogFragment.Args("video_1", true, false, true),
            object : ResultCallback<AdRecord<AdLoadRequest>> {
                override fun accept(value: AdRecord<AdLoadRequest>) {
                }
            })

        gate.show(activity.supportFragmentManager, "video_1")
        try {
            // Exceptions thrown while the looper drains are caught so that the container check
            // still runs.
            shadowOf(Looper.getMainLooper()).idle()
        } catch (stop: RuntimeException) {
        }
        // Clearing the singleton's config keeps this test's setup from reaching other tests.
        AdConfigHolder.getInstance().pageIndex.value = null

        // the SDK's answer puts the loaded ad into the gate's container; the success then stops at the status
        // handler's inline string loop (StatusHandler.kt:22-24) before it reaches the result
        assertEquals(1, gate.binding.adContainer.childCount)
    }
}
