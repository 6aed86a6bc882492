/*
 * Close-button listener that reports the close through TaskClickReporter first, then dismisses the
 * task dialog.
 */
package dialog.vest.ui.actions

import android.view.View
import app.vest.lib.ui.report.TaskClickReporter
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

/**
 * 任务弹窗关闭按钮：上报后直接关闭
 */
class MoneyTaskDismissListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        TaskClickReporter.reportClose()
        dialog.dismiss()
    }
}
