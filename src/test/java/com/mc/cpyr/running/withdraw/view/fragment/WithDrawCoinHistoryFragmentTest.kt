/*
 * Checks that the coin withdraw history page shows one row per record in a history response, in
 * the order they arrive. The fragment is put in AppComponentStore and hosted by ContainerActivity,
 * then found in its fragment manager. The response is parsed with Gson and handed to the page's
 * WithdrawHistoryConsumer directly. The recycler is measured and laid out at a fixed size so that
 * its rows are bound and can be read.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.coins.api.model.WithdrawResponse
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import app.module.withdraw.databinding.FragmentWithdrawCoinHistoryBinding
import app.withdraw.coin.callback.WithdrawHistoryConsumer
import com.google.gson.Gson
import net.diandroidwgx.tdpctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithDrawCoinHistoryFragmentTest {

    @Test
    fun withdrawHistoryIsListedOnThePage() {
        AppComponentStore.getInstance().put("Contain:Fragment", WithDrawCoinHistoryFragment())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        // first() throws if the container did not attach this page.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WithDrawCoinHistoryFragment>().first()

        // The records sit under withdrawHistory at the top level, each with a date, an amount and
        // a description, all as strings.
        val response = Gson().fromJson(
            """{"code":200,"withdrawHistory":[{"date":"2026-12-01","amount":"0.3","desc":"ok"},{"date":"2026-12-02","amount":"1.5","desc":"ok"}]}""",
            WithdrawResponse::class.java
        )
        // Calls the observer as LiveData would on a new value, so the rows come from this response
        // alone.
        WithdrawHistoryConsumer(fragment).onChanged(response)
        shadowOf(Looper.getMainLooper()).idle()

        // mBinding is cast to this page's generated binding to reach recyclerView.
        val recycler = (fragment.mBinding as FragmentWithdrawCoinHistoryBinding).recyclerView
        // Measuring and laying out at 1080 by 1920 binds the rows now; otherwise
        // findViewHolderForAdapterPosition would return null.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 1920)
        // Both records reach the view model's data list.
        assertEquals(2, fragment.viewModel.data.size)
        val second = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        // Row 1 shows the second record's amount and date as given, so the list keeps the response
        // order.
        assertEquals("1.5", second.findViewById<TextView>(R.id.tv_item_withdraw_history_cash).text.toString())
        assertEquals("2026-12-02", second.findViewById<TextView>(R.id.tv_item_withdraw_history_time).text.toString())
    }
}
