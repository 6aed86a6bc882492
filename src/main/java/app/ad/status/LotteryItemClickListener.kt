/*
 * Handles taps on child views in the lottery item list. Only the view with id kfz is handled. A
 * tap reports a tracking event chosen by the tapped position, marks that item as not done in the
 * fragment's list, redraws the row, and claims turntable-extra gold. It then clears the same flag
 * in the view model's turntable data and asks the view model to refresh.
 */
package app.ad.status

import android.view.View
import app.analytics.throttle.EventDispatcher.EventTracker
import app.util.codec.StringCodec
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType

import net.diandroidwgx.tdpctsbanana.R

import oooOOooo.oo0OOO00.oOooo000

class LotteryItemClickListener(val fragment: LotteryFragment) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.kfz) {
            // 按点击的位置上报事件
            when (position) {
                0 -> {
                    val intent = StringCodec.decode(byteArrayOf(), 173)
                    val dataKey = StringCodec.decode(byteArrayOf(), 126)
                    val dataValue = StringCodec.decode(byteArrayOf(), 188)
                    EventTracker.onEvent(intent, mapOf(dataKey to dataValue))
                }
                1 -> {
                    val intent = StringCodec.decode(byteArrayOf(), 251)
                    val dataKey = oOooo000.oOOOOoo0(byteArrayOf(), 84)
                    val dataValue = oOooo000.oOOOOoo0(byteArrayOf(), 23)
                    EventTracker.onEvent(intent, mapOf(dataKey to dataValue))
                }
                2 -> {
                    val intent = oOooo000.oOOOOoo0(byteArrayOf(), 1)
                    val dataKey = StringCodec.decode(byteArrayOf(), 168)
                    val dataValue = StringCodec.decode(byteArrayOf(), 131)
                    EventTracker.onEvent(intent, mapOf(dataKey to dataValue))
                }
            }

            // Requires the fragment's items to be non-null and the position to be in range. The
            // flag is cleared before notifyItemChanged so the redrawn row shows it.
            fragment.items!![position].done = false
            adapter.notifyItemChanged(position)
            fragment.claimGold(GoldType.TURNTABLE_EXTRA)

            // Safe calls skip this update when the value or item is missing. Positions above 2
            // report no event but still reach these steps.
            fragment.lotteryViewModel.turntableLiveData.getValue()?.items?.get(position)?.done = false
            fragment.lotteryViewModel.refreshState()
        }
    }
}
