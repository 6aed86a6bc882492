/*
 * Button listener that sets result code -2 on the red-packet dialog, then dismisses it allowing
 * state loss.
 */
package dialog.vest.ui.actions

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 红包弹窗按钮：设置结果码-2后关闭
 */
class RedPacketDismissListener(val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
