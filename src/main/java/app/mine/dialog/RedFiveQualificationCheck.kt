/*
 * Runs as a suspending step that reads a stored flag and, when the flag is unset, asks the coins
 * API for step3 and reacts to the reply. The coroutine stays suspended until a LiveData answer
 * arrives, and the step always ends with false.
 */
package app.mine.dialog

import app.base.step.BaseStep
import com.framework.core.app.base.helper.StepRunner.StepContinuation
import app.ad.popup.PopupCache as LocalStore
import app.ui.common.ToastUtils
import app.crypto.StringCipher
import app.ui.watchvideo.RedAwardsIssuedDialog as RedFiveAwardsIssuedDialog
import com.cc.bb.module_mine.view.fragment.MineFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import support.text.StringDecoder

class RedFiveQualificationCheck(val fragment: MineFragment) : BaseStep() {

    override suspend fun run(): Boolean = suspendCoroutine { continuation ->
        val stepContinuation = StepContinuation(continuation)
        // When the stored flag is already true, no request is made and the step ends at once.
        if (LocalStore.getInstance().store.decodeBool(StringDecoder.decode(byteArrayOf(), 144), false)) {
            stepContinuation.resume(false)
        } else {
            // Because the fragment is the lifecycle owner, the reply is only delivered while it is
            // active, so the step stays suspended until then.
            fragment.coinsApi.request("step3").observe(fragment) { data ->
                if (data?.code == 200) {
                    LocalStore.getInstance().store.encode(StringCipher.decode(byteArrayOf(), 5), true)
                    val dialog = RedFiveAwardsIssuedDialog()
                    dialog.show(fragment.childFragmentManager, "MineGetRedFiveQualification")
                } else {
                    val message = data?.message ?: ""
                    ToastUtils.showInfoToast(message)
                }
                // Resuming on both outcomes means the step ends whether the request succeeded or
                // failed.
                stepContinuation.resume(false)
            }
        }
    }
}
