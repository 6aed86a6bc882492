/*
 * Shows a reward flow based on awardType and reports the result through the RewardCallback in
 * listener. For GOLD, showAward opens an ad dialog whose completion calls the listener with the
 * given index. For ANSWER, it fetches gold data from GoldRepository and observes it with a
 * PhraseSyncCallback that holds this helper. Set listener and awardType before calling showAward,
 * because both are read at that moment.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.config.claim.GoldRepository
import app.award.dialog.AwardBase
import app.award.dialog.AwardCallback
import app.ad.dialog.AdDialog
import app.game.main.common.dialog.AdDialogController
import app.analytics.throttle.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.running.common.bank.GoldType
import java.lang.ref.WeakReference
import lib.text.StringDecoder

class AwardDialogHelper : AwardBase() {
    var listener: RewardCallback? = null
    var rewardDialog: AdDialogController? = null

    var awardType = GameAwardType.GOLD

    /**
     * The entries have weights 80, 20 and 25, which sum to 125. The first two ranges overlap from
     * 30 to 50.
     */
    fun buildWeightedPool(): WeightedPicker.WeightedEntry<IntRange> {
        val builder: WeightedPicker<IntRange> = WeightedPicker<IntRange>()
        builder.add(WeightedPicker.WeightedEntry(IntRange(20, 50)), 80)
        builder.add(WeightedPicker.WeightedEntry(IntRange(30, 70)), 20)
        builder.add(WeightedPicker.WeightedEntry(IntRange(150, 200)), 25)
        return builder.pick()
    }

    fun showAward(index: Float, mContext: FragmentActivity) {
        val rewardActivity = WeakReference(mContext).get()
        if (rewardActivity != null) {
            // The controller is built on the first call and reused after that, so it stays bound
            // to the first activity passed in.
            if (rewardDialog == null) {
                rewardDialog = AdDialogController(rewardActivity)
            }
            when (awardType) {
                GameAwardType.GOLD -> rewardDialog?.show(AdDialog().apply { arguments = Bundle() }, rewardActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 243)) { listener?.onAwarded(index) }
                GameAwardType.ANSWER -> {
                    val supportFragmentManager = rewardActivity.supportFragmentManager
                    val index2 = GoldType.ANSWER
                    val configProvider = GoldRepository.getLimitProvider(index2)
                    // This falls back to 0 when no limit provider exists. The count is sent to
                    // fetchGold as text and also given to the callback.
                    var limits = configProvider?.retryCount ?: 0
                    GoldRepository.fetchGold(rewardActivity, index2, limits.toString())?.observe(rewardActivity, PhraseSyncCallback(this, index2, supportFragmentManager, limits))
                }
                else -> {}
            }
        }
    }

    interface RewardCallback : AwardCallback {
        fun onAwarded(index: Float)
    }
}
