package app.wallet.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.chad.library.adapter.base.listener.OnItemClickListener as o0O000O0

class WithdrawItemClickListener(
    val withdrawView: CommonWithdrawView
) : o0O000O0 {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        withdrawView.listener?.onPositionSelected(position)
    }
}
