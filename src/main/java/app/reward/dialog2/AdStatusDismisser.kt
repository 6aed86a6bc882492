/*
 * Passes an event to EventTracker only for the AdStatus with ordinal 3, so reordering that enum
 * changes which status matches.
 */
package app.reward.dialog2

import app.analytics.throttle.EventDispatcher.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oooOOooo.oo0OOO00.oOooo000

object AdStatusDismisser : (AdStatus)->Unit {
    override fun invoke(status: AdStatus) {
        if (status.ordinal == 3) {
            EventTracker.track(oOooo000.oOOOOoo0(byteArrayOf(), 191))
        }
    }
}
