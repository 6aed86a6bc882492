/*
 * Runnables that, when run, ask the component to observe a gold claim for one gold type, all with
 * a null action. GoldRewardCallback takes its amount from the retryCount of the limit provider for
 * its type, or 0 when there is none, and its subclasses only fix the type and position. The
 * daily-login callback uses the step view model's baseReward instead, also falling back to 0.
 */
package app.vest.core.main.task

import app.config.claim.GoldRepository
import com.cc.bb.base.b.VestComponent
import com.mc.cpyr.running.common.bank.GoldType

abstract class GoldRewardCallback(val component: VestComponent, val type: GoldType, val position: Int = 0) : Runnable {
    override fun run() {
        component.observeGold(GoldRepository.getLimitProvider(type)?.retryCount ?: 0, type, position, action = null)
    }
}

class LoginDailyRewardCallback(val component: VestComponent) : Runnable {
    override fun run() {
        component.observeGold(component.stepViewModel.baseReward ?: 0, GoldType.LOGIN_DAILY, action = null)
    }
}

/**
 * Like TaskItemRewardCallback, this claims the VIDEO type at position 0.
 */
class AdClickRewardCallback(component: VestComponent) : GoldRewardCallback(component, GoldType.VIDEO)

class GoldClickRewardCallback(component: VestComponent) : GoldRewardCallback(component, GoldType.WATCH)

class OpenPackRewardCallback(component: VestComponent) : GoldRewardCallback(component, GoldType.OPEN_PACK)

class TaskItemRewardCallback(component: VestComponent) : GoldRewardCallback(component, GoldType.VIDEO)

/**
 * This is the only subclass that passes a position; the others keep the default 0.
 */
class SuspenseRewardCallback(component: VestComponent, position: Int) : GoldRewardCallback(component, GoldType.BUBBLE, position)
