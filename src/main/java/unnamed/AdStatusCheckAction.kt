/*
 * Acts as a one-argument function on AdStatus whose behaviour depends on index; callers share the
 * two prebuilt companion instances.
 */
package unnamed

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.analytics.throttle.EventDispatcher
import kotlin.jvm.internal.Lambda
import shared.text.StringDecoder

// Index 0 reports an event when the ad status has ordinal 3; index 1 ignores the status.
class AdStatusCheckAction(@JvmField val index: Int) : Lambda<Unit>(1), (AdStatus) -> Unit {
    companion object {
        @JvmField
        val DEFAULT_INSTANCE: AdStatusCheckAction = AdStatusCheckAction(0)
        @JvmField
        val ONE_INSTANCE: AdStatusCheckAction = AdStatusCheckAction(1)
    }

    override fun invoke(p1: AdStatus) {
        // Any index other than 0 or 1 throws NullPointerException.
        when (index) {
            // Ordinal is the declaration position, so reordering the AdStatus constants changes
            // which status fires the event.
            0 -> if (p1.ordinal == 3) {
                EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 146))
            }

            1 -> {}

            else -> throw NullPointerException()
        }
    }


}
