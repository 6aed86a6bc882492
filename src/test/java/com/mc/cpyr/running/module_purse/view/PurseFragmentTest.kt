/*
 * Opens the wallet page through its ARouter path inside ContainerActivity and checks the
 * signed-out layout and the coin balance text. The page is put in AppComponentStore under
 * "Contain:Fragment" before the activity is built, so the container has it when it is created. The
 * main looper is idled after setup and again after the balance changes, so that posted work and
 * LiveData updates reach the views before each check.
 */
package com.mc.cpyr.running.module_purse.view

import android.os.Looper
import android.view.View
import app.cache.room.KeyValueStore
import app.config.claim.GoldRepository
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import com.alibaba.android.arouter.launcher.ARouter
import common.app.module.purse.home.databinding.FragmentPurseBinding
import common.security.text.codec.impl.StringCodec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurseFragmentTest {

    @Test
    fun walletRouteOpensThePageSignedOutWithShortcutsAndTheCoinBalance() {
        // no stored account under the page's hidden key
        KeyValueStore.getPreferences().edit().remove(StringCodec.decode(byteArrayOf(), 182)).commit()
        // The cast throws ClassCastException if the path resolves to any other class, so this line
        // also checks the route.
        val page = ARouter.getInstance().build("/wallet/fm/home").navigation() as PurseFragment
        AppComponentStore.getInstance().put("Contain:Fragment", page)
        Robolectric.buildActivity(ContainerActivity::class.java).setup()
        // Runs everything posted to the main looper during setup, so the views have their final
        // visibility and adapter before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // mDataBinding is cast to this page's generated binding; content is a nested binding that
        // holds the rows checked below.
        val content = (page.mDataBinding as FragmentPurseBinding).content
        // WeChat is not installed, so no user comes back: the sign-in row shows, the tip does not
        assertEquals(View.VISIBLE, content.loginLayout.visibility)
        assertEquals(View.GONE, content.tipText.visibility)
        // no stored account: the tools area is hidden, the two shortcuts are listed
        assertEquals(View.GONE, content.toolsLayout.visibility)
        // The !! fails the test with a NullPointerException if no adapter was set.
        assertEquals(2, content.shortcutsRecycler.adapter!!.itemCount)

        // Under Robolectric the test runs on the main thread, so the value can be set directly and
        // observers are notified.
        GoldRepository.balanceLive.value = 250000
        shadowOf(Looper.getMainLooper()).idle()
        // The balance is shown as the plain integer with no grouping: 250000 becomes "250000".
        assertEquals("250000", content.balanceText.text.toString())
    }
}
