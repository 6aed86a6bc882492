/*
 * Close listener for the withdraw dialog: it tracks an event through EventDispatcher, then
 * dismisses the dialog with a plain dismiss.
 */
package dialog.vest.ui.actions

import android.view.View
import app.analytics.throttle.EventDispatcher
import app.shared.strings.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

/**
 * 提现弹窗关闭：上报事件后关闭
 */
class WithdrawDismissListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 24))
        dialog.dismiss()
    }
}
