/*
 * View model that exposes step data to the reward screen. Steps come from a StepProvider found
 * through ServiceRouter, and the reward count comes from GoldRepository. It also builds a
 * PurseItem request.
 */
package quarovia.viewmodel

import app.ad.callback.StepProvider
import app.base.BaseViewModel as LifecycleBase
import app.config.claim.GoldRepository
import app.log.text.TextDecoder
import app.purse.model.PurseItem
import app.platform.module.router.ServiceRouter as AppRuntime
import app.util.StringDecoder

class StepRewardViewModel : LifecycleBase() {

    /**
     * Null when the router returns null, which also makes stepCount null.
     */
    private val adState by lazy {
        AppRuntime.find(TextDecoder.decode(byteArrayOf(), 117)) as StepProvider?
    }

    /**
     * The step value is read once, on first access, and cached; later stepFlow values are not
     * seen.
     */
    private val stepCountLazy = lazy {
        adState?.stepFlow?.value
    }

    val stepCount: Int?
        get() = stepCountLazy.value

    /**
     * Read again on every access, unlike stepCount, and null when there is no current gold holder.
     */
    val adRewardCount: Int?
        get() = GoldRepository.getCurrentGoldHolder()?.stepReward

    fun createRequest(): PurseItem {
        return PurseItem(
            PurseItem.argHintKey,
            StringDecoder.decode(byteArrayOf(), 24),
        )
    }
}
