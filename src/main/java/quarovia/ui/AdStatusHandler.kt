/*
 * Handles an ad status callback: when LogMessages.statusOrdinalAfterDecode maps the status to 3,
 * it records one analytics event through EventTracker.
 */
package quarovia.ui

import app.analytics.throttle.EventDispatcher.EventTracker
import app.log.text.LogMessages
import app.log.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (LogMessages.statusOrdinalAfterDecode(byteArrayOf(), 174, status) == 3) {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 54))
        }
    }
}
