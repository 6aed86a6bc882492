/*
 * A popup-chain step that shows the mine end dialog while the popup close count is below three,
 * then resumes the chain through a TaskContinuation.
 */
package app.mine.dialog

import android.os.Bundle
import app.ad.popup.PopupCache
import app.common.core.framework.ui.popup.chain.PopupTask
import app.common.core.framework.ui.popup.chain.TaskContinuation
import app.mine.feature.home.fragmentState
import app.ui.watchvideo.RunMineEndDialog
import com.cc.bb.module_mine.view.fragment.MineFragment
import core.common.util.ext.observeResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// 结束弹窗处理
class EndDialogChecker(val fragment: MineFragment) : PopupTask() {
    override suspend fun invoke(): Boolean = suspendCoroutine { continuation ->
        val cont: Continuation<Boolean> = TaskContinuation(continuation)
        // At three or more closes it resumes with true and shows nothing; otherwise the current
        // count goes to the dialog as param_num.
        if (PopupCache.getInstance().getPopupCloseCount() >= 3) {
            cont.resume(true)
        } else {
            val num = PopupCache.getInstance().getPopupCloseCount()
            val args = Bundle().apply { putInt("param_num", num) }
            val dialog = RunMineEndDialog().apply { arguments = args }

            // Nothing resumes here: once the dialog shows, a PowerCfgState observer on the
            // fragment state takes the continuation and this task.
            observeResult(
                dialog.showDialog(fragment.childFragmentManager, "MineActEndDialog"),
                onSuccess = {
                    fragment.fragmentState().observe(PowerCfgState(cont, this@EndDialogChecker))
                }
            )
        }
    }
}
