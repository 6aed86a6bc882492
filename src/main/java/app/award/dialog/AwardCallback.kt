/*
 * Receives an award outcome as a float amount, an integer reason and an award type.
 */
package app.award.dialog

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardCallback {

    fun onAwardResult(value: Float, reason: Int, rewardType: GameAwardType)
}
