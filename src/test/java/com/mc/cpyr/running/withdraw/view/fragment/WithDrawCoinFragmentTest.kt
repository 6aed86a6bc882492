/*
 * Checks that the coin withdraw page lists the options from a coin list response and that tapping
 * one marks it, and only it, as checked. The day's reward state is put in GoldRepository before
 * the fragment is built, and the fragment is hosted in ContainerActivity and then found in its
 * fragment manager. The response is parsed with Gson and handed to the page's CoinListConsumer
 * directly, without any network call. The recycler is measured and laid out by hand so that its
 * rows exist and can be read and clicked.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.coins.api.model.ApiResponse
import app.coins.api.model.ApiResponse2
import app.coins.api.model.DailyRewardState
import app.config.claim.GoldRepository
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import app.withdraw.coin.callback.CoinListConsumer
import com.google.gson.Gson
import net.diandroidwgx.tdpctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithDrawCoinFragmentTest {

    @Test
    fun coinOptionsAreListedAndATapChecksOne() {
        // the finger tip's animation file is a hidden string (AnimationOverlay.kt:11); the test gives the day's state
        // where the page reads it, with every watch slot taken, so the withdraw grid plays no finger tip
        GoldRepository.cachedGoldHolder = ApiResponse(200, "", DailyRewardState().apply { watch = 5 })
        AppComponentStore.getInstance().put("Contain:Fragment", WithDrawCoinFragment())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        // first() throws NoSuchElementException if the container did not attach this page, so the
        // test fails here instead of later.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WithDrawCoinFragment>().first()

        // Money and coins arrive as strings: the first option is "0.3" for "3000" coins, the
        // second "1" for "10000".
        val response = Gson().fromJson(
            """{"code":200,"data":[{"money":"0.3","coins":"3000"},{"money":"1","coins":"10000"}]}""",
            ApiResponse2::class.java
        )
        // Calls the observer as LiveData would on a new value, so the list is filled from this
        // response alone.
        CoinListConsumer(fragment).onChanged(response)
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = fragment.binding.content.coinRecycler
        // The explicit measure and layout at 1080 by 1920 make the recycler bind its rows now;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(2, fragment.coinList.size)
        val second = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        // The second row's title is its money string as given, "1", not its coin count.
        assertEquals("1", second.findViewById<TextView>(R.id.titleView).text.toString())

        second.performClick()
        // Idles the looper so the click's effects, including any posted ones, finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.coinList[1].checked)
        // Collects the indices of all checked options; [1] means the tap checked the second option
        // and left the first unchecked.
        assertEquals(listOf(1), fragment.coinList.indices.filter { fragment.coinList[it].checked })
    }
}
