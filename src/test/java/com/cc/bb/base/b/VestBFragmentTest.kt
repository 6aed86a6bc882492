/*
 * Takes the first page that VestHomeTab's fragment holder emits and hosts it in ContainerActivity
 * through AppComponentStore. Once the page is resumed, its vest_ad, vest_gold and vest_suspense
 * views must all have click listeners.
 */
package com.cc.bb.base.b

import android.os.Looper
import android.view.View
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import app.main.home.tab.items.VestHomeTab
import net.diandroidwgx.tdpctsbanana.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VestBFragmentTest {

    @Test
    fun vestHomeTabOpensTheEarnHomeWithItsClickableViews() {
        // blockingFirst waits for the holder's first emission, and the cast fails the test if the
        // tab yields anything but a VestBFragment.
        val page = VestHomeTab().getFragmentHolder()!!.blockingFirst() as VestBFragment
        AppComponentStore.getInstance().put("Contain:Fragment", page)
        Robolectric.buildActivity(ContainerActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.isResumed)
        assertTrue(page.requireView().findViewById<View>(R.id.vest_ad).hasOnClickListeners())
        assertTrue(page.requireView().findViewById<View>(R.id.vest_gold).hasOnClickListeners())
        assertTrue(page.requireView().findViewById<View>(R.id.vest_suspense).hasOnClickListeners())
    }
}
