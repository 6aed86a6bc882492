/*
 * Registers an AwardHolder for the STEP2 gold type on the mine fragment state. Only when state is
 * -1 does it then show the red-five qualification dialog and chain a StepTwoRunnable.
 */
package app.mine.dialog

import app.mine.feature.home.fragmentState
import app.ui.watchvideo.RedFiveQualifyDialog
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.mc.cpyr.running.common.bank.GoldType
import core.common.util.ext.observeResult

class QualificationRunnable(
    val owner: FirstDelayState,
    val state: Int
) : Runnable, QualificationCallback {
    /**
     * This exposes the owner's fragment, so this object can act as the QualificationCallback.
     */
    override val fragment: MineFragment
        get() = owner.fragment

    override fun run() {
        // 1. 先注册回调
        val fragment: MineFragment = owner.fragment
        val listener =  AwardHolder(fragment, GoldType.STEP2.value)
        fragment.fragmentState().observe(listener)

        // 2. 仅当 state 为 -1 时才显示资格弹窗
        if (state == -1) {
            val dialog = RedFiveQualifyDialog()
            observeResult(
                result = dialog.showDialog(fragment.childFragmentManager, "MineGetRedFiveQualification"),
                onSuccess = {
                    owner.fragment.fragmentState().observe(StepTwoRunnable(this))
                }
            )
        }
    }
}
