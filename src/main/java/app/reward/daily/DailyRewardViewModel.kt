/*
 * Holds the streak, base and bonus figures and asks GoldRepository for the login-daily gold. The
 * amount depends on the streak length.
 */
package app.reward.daily

import android.content.Context
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.config.claim.GoldRepository
import app.coins.api.model.ClaimResult
import com.mc.cpyr.running.common.bank.GoldType

class DailyRewardViewModel : BaseViewModel() {

    /**
     * Each value is read on first access and then cached for the life of the view model, so later
     * repository changes are not seen.
     */
    val streakDays : Int? by lazy(DailyRewardSource.streakInstance)
    val baseReward : Int? by lazy(DailyRewardSource.baseInstance)
    val bonusReward : Int? by lazy(DailyRewardSource.bonusInstance)

    fun requestDailyReward(
        context: Context,
        isDouble: String,
        timestamp: String
    ): LiveData<ClaimResult?>? {
        // With a streak of 7, base 100 and bonus 51, the amount is 100 + 51/2 = 125, since integer
        // division drops the remainder. A null base or bonus throws here.
        if (streakDays != null
            && streakDays!!.toInt() >= 7
        ) {
            // from the seventh login day on, half of the bonus is added to the base reward
            return GoldRepository.fetchGold(
                context, GoldType.LOGIN_DAILY,
                (baseReward!! + bonusReward!! / 2).toString(), isDouble, timestamp
            )

        } else {
            // For a streak of 3 with base 100, the amount sent is "100".
            return if (streakDays != null) {
                GoldRepository.fetchGold(
                    context, GoldType.LOGIN_DAILY,
                    baseReward!!.toString(), isDouble, timestamp
                )
            } else {
                // With no streak value, no request is made and the caller gets null instead of
                // LiveData.
                null
            }
        }
    }
}
