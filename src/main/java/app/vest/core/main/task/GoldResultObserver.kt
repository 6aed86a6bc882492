/*
 * Observes a claim result. On a non-null value it raises the reward flag, stores the claimed
 * amount under type and then runs the optional action.
 */
package app.vest.core.main.task

import androidx.lifecycle.Observer
import app.coins.api.model.ClaimResult
import app.config.claim.GoldRepository
import com.cc.bb.base.b.VestComponent
import com.mc.cpyr.running.common.bank.GoldType

class GoldResultObserver(
    component: VestComponent,
    source: Int,
    val type: GoldType,
    position: Int,
    cancelable: Boolean,
    val action: (() -> Unit)?
) : Observer<ClaimResult?> {
    override fun onChanged(value: ClaimResult?) {
        // A null emission is ignored, so the flag and the gold amount stay as they were and action
        // does not run.
        if (value == null) {
            return
        }
        // The flag and the amount are set before action runs, so action already sees both updated.
        GoldRepository.rewardFlag = true
        GoldRepository.updateGold(type, value.num)
        action?.invoke()
    }
}
