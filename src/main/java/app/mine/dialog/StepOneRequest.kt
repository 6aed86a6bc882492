package app.mine.dialog

import app.base.step.BaseStep
import app.ui.common.ToastUtils
import com.cc.bb.module_mine.view.fragment.MineFragment

class StepOneRequest(val fragment: MineFragment) : BaseStep() {
    override suspend fun run(): Boolean {
        MineFragment.coinsApi(fragment).request("step1").oo0o0OOO(fragment) {
            if (it?.code == 200) {
                MineFragment.onStep1Success(fragment)
            } else {
                val message = it?.message ?: ""
                ToastUtils.showInfoToast(message)
            }
        }
        return false
    }
}
