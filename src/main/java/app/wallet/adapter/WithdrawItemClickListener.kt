/*
 * Passes the clicked list position to the withdraw view's listener; the adapter and clicked view
 * are ignored.
 */
package app.wallet.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.chad.library.adapter.base.listener.OnItemClickListener

class WithdrawItemClickListener(
    val withdrawView: CommonWithdrawView
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position goes through unchanged, and the click is dropped when no listener is set.
        withdrawView.listener?.onPositionSelected(position)
    }
}
