/*
 * Click listener for the withdraw dialog's action button: it tracks an event through
 * EventDispatcher, then dismisses the dialog with a plain dismiss.
 */
package dialog.vest.ui.actions

import android.view.View
import app.analytics.throttle.EventDispatcher
import app.shared.strings.StringDecoder
import app.support.codec.text.TextCodec
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

/**
 * 提现弹窗按钮点击：上报事件后关闭弹窗
 */
class WithdrawCopyListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val label = StringDecoder.decode(byteArrayOf(), 99)
        val button = dialog.binding.actionButton
        label == button.text
        EventDispatcher.track(TextCodec.decode(byteArrayOf(), 95))
        dialog.dismiss()
    }
}
