/*
 * Sends the step1 request and returns false at once without waiting. The later reply calls the
 * fragment's success hook on code 200, or otherwise shows the reply's message as a toast.
 */
package app.mine.dialog

import app.base.step.BaseStep
import app.ui.common.ToastUtils
import com.cc.bb.module_mine.view.fragment.MineFragment

class StepOneRequest(val fragment: MineFragment) : BaseStep() {
    override suspend fun run(): Boolean {
        fragment.coinsApi.request("step1").observe(fragment) {
            if (it?.code == 200) {
                fragment.onStep1Success()
            } else {
                val message = it?.message ?: ""
                ToastUtils.showInfoToast(message)
            }
        }
        return false
    }
}
