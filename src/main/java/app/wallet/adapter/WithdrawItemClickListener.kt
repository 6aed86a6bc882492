package app.wallet.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import oO0ooO0O.oo0Ooo0o.o0O000O0.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0

class WithdrawItemClickListener(
    val withdrawView: CommonWithdrawView
) : o0O000O0 {

    override fun o0O000O0(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        withdrawView.listener?.onPositionSelected(position)
    }
}
