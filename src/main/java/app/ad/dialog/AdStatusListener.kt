/*
 * Reacts to ad status changes by ordinal. Ordinal 3 runs Instrumentation and tracks an event,
 * ordinal 4 tracks a different event, and all other statuses are ignored.
 */
package app.ad.dialog

import app.ad.stats.Instrumentation
import app.analytics.throttle.EventDispatcher.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class AdStatusListener(
    private val host: RewardDialogFragment
) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // Matching on ordinal ties this behaviour to the declaration order of the AdStatus
        // constants, so reordering them changes which branch fires.
        when (status.ordinal) {
            3 -> {
                Instrumentation.invoke()
                EventTracker.track(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 83))
            }
            4 -> {
                EventTracker.track(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 153))
            }
            else -> {}
        }
    }
}
