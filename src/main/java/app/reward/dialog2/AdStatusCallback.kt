/*
 * Reacts to status updates from the ad opened by the watch button. One branch passes an event to
 * EventTracker, and another posts a RewardRunnable through the fragment's adController.
 */
package app.reward.dialog2

import app.analytics.throttle.EventDispatcher.EventTracker
import app.util.lang.enums.SwitchIndex
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oooOOooo.oo0OOO00.oOooo000

class AdStatusCallback(
    val fragment: AdDialogFragment
) : (AdStatus)->Unit {
    override fun invoke(status: AdStatus) {
        // the status is mapped to a branch index before dispatching
        when (SwitchIndex.lookup(byteArrayOf(), 163, status)) {
            3 -> {
                EventTracker.track(oOooo000.oOOOOoo0(byteArrayOf(), 248))
            }
            6 -> {
                // Hands this callback to the runnable.
                fragment.adController.post(RewardRunnable(this))
            }
        }
    }
}
