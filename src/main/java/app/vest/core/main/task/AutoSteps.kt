/*
 * Five runner steps, numbered 1 to 5, each show a splash ad and then a reward video before they
 * record an open-pack gold claim under their own index. execute suspends until the ad flow ends:
 * it resumes with true once the gold observation calls back, and with false on an ad error or
 * cancel. A step that is already covered by initialOpenGold returns true at once without showing
 * anything. The subclasses only fix the index.
 */
package app.vest.core.main.task

import ad.splash.callback.SplashAdLoader
import app.config.claim.GoldRepository
import com.cc.bb.base.b.VestComponent
import com.framework.core.app.base.helper.StepRunner
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Step [index] opens one pack unless [initialOpenGold] packs were already opened before this run
abstract class AutoStep(val component: VestComponent, val initialOpenGold: Int, val index: Int) : StepRunner.Step() {
    override suspend fun execute(): Boolean {
        // Example: with initialOpenGold 3, steps 1 to 3 return true at once, and only steps 4 and
        // 5 show ads.
        if (initialOpenGold >= index) {
            return true
        }
        // Other ad statuses leave the coroutine suspended, so only CLOSE (through the gold
        // callback) or ERROR/CANCELLED end the step.
        return suspendCoroutine { continuation ->
            val cont = StepRunner.StepContinuation(continuation)
            SplashAdLoader.showSplash("double_mfzs", component.fragment.childFragmentManager) { status ->
                when (status) {
                    // Once the splash closes, the reward video runs, and its completion records
                    // the claim, passing the current open-pack amount (or 0 if there is none) and
                    // this step's index.
                    AdStatus.CLOSE -> component.helper.showRewardVideo(Runnable {
                        component.observeGold(
                            GoldRepository.getGoldAmount(GoldType.OPEN_PACK) ?: 0,
                            GoldType.OPEN_PACK,
                            index,
                            false
                        ) { cont.resume(true) }
                    })
                    // On failure or cancel the step ends with false, and no video or gold claim
                    // follows.
                    AdStatus.ERROR, AdStatus.CANCELLED -> cont.resume(false)
                    else -> {}
                }
            }
        }
    }
}

class FirstAutoStep(component: VestComponent, initialOpenGold: Int) : AutoStep(component, initialOpenGold, 1)

class SecondAutoStep(component: VestComponent, initialOpenGold: Int) : AutoStep(component, initialOpenGold, 2)

class ThirdAutoStep(component: VestComponent, initialOpenGold: Int) : AutoStep(component, initialOpenGold, 3)

class FourthAutoStep(component: VestComponent, initialOpenGold: Int) : AutoStep(component, initialOpenGold, 4)

class FifthAutoStep(component: VestComponent, initialOpenGold: Int) : AutoStep(component, initialOpenGold, 5)
