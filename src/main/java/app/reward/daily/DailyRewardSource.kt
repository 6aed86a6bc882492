/*
 * Reads one login-daily reward number from GoldRepository, chosen by index, each time it is
 * invoked, so it can serve as a lazy initializer.
 */
package app.reward.daily

import app.config.claim.GoldRepository
import app.coins.api.model.LoginDailyReward
import com.mc.cpyr.running.common.bank.GoldType

class DailyRewardSource(private val index: Int) : () -> Int? {
    override fun invoke(): Int? {
        return when (index) {
            // Casts the provider to LoginDailyReward, which throws ClassCastException if it is
            // another type.
            0 -> (GoldRepository.getLimitProvider(GoldType.LOGIN_DAILY) as LoginDailyReward).extra?.toInt()
            1 -> (GoldRepository.getLimitProvider(GoldType.LOGIN_DAILY) as LoginDailyReward).days?.toInt()
            // This is null when there is no current gold holder; any index other than 0, 1 or 2
            // also gives null.
            2 -> GoldRepository.getCurrentGoldHolder()?.loginDay
            else -> null
        }
    }

    companion object {
        val bonusInstance = DailyRewardSource(0)
        val baseInstance = DailyRewardSource(1)
        val streakInstance = DailyRewardSource(2)

    }
}
