/*
 * Forwards a click to the withdraw view's listener, doing nothing when no listener is set.
 */
package app.wallet.adapter

import android.view.View
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView

class WithdrawClickListener(
    val withdrawView: CommonWithdrawView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        withdrawView.listener?.onWithdrawClicked()
    }
}
