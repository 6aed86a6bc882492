/*
 * On click, records the withdraw-history action and routes the host activity to the withdraw
 * history page. requireActivity throws if the fragment is not attached.
 */
package app.mine.dialog

import android.view.View
import app.common.data.local.UserActionRecorder
import app.sdk.init.RouteNavigator
import com.cc.bb.module_mine.view.fragment.MineFragment

class WithdrawHistoryClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        UserActionRecorder.recordWithdrawHistoryClick()
        fragment.requireActivity().let {
            RouteNavigator.navigateTo(it, "/withdraw/history/main")
        }
    }
}
