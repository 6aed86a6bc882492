/*
 * Hosts WithdrawHisFragment in ContainerActivity and checks both sides of its list. After the
 * opening load ends with no records, the empty view shows and the recycler is hidden. After two
 * WithdrawRecord objects are pushed into pendingEvents, the empty view hides and the second row
 * shows its amount, description and date.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.account.model.WithdrawRecord
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import net.diandroidwgx.tdpctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawHisFragmentTest {

    @Test
    fun withdrawRecordsAreListedOnThePage() {
        AppComponentStore.getInstance().put("Contain:Fragment", WithdrawHisFragment())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        // The host adds the stored fragment itself, so the live instance is taken back from the
        // manager, and first() fails if none was added.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WithdrawHisFragment>().first()

        // The page loads its records when it opens; without a signed-in user the load ends with none
        val deadline = System.currentTimeMillis() + 10_000
        // Keeps polling while toastMessage is null or its flag is not false; a false flag is taken
        // as the end of the load. The wait stops after 10 s.
        while (fragment.viewModel.toastMessage.value?.flag != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle delivers whatever the last round posted before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.binding.emptyView.visibility)
        assertEquals(View.GONE, fragment.binding.recyclerView.visibility)

        fragment.viewModel.pendingEvents.value = listOf(
            WithdrawRecord().apply { date = "2026-12-01"; amount = "0.3"; desc = "ok" },
            WithdrawRecord().apply { date = "2026-12-02"; amount = "1.5"; desc = "done" }
        )
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = fragment.binding.recyclerView
        // Measuring and laying out at 1080 by 1920 makes the recycler create its rows, so position
        // 1 can be found below.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(View.GONE, fragment.binding.emptyView.visibility)
        assertEquals(2, recycler.adapter!!.itemCount)
        val second = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("1.5", second.findViewById<TextView>(R.id.amount_text).text.toString())
        assertEquals("done", second.findViewById<TextView>(R.id.desc_text).text.toString())
        assertEquals("2026-12-02", second.findViewById<TextView>(R.id.footer).text.toString())
    }
}
