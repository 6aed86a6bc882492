/*
 * Acts as a one-argument function on AdStatus that has no effect for index 0 or 1; the two
 * prebuilt companion instances carry those indices.
 */
package unnamed

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.jvm.internal.Lambda

// Ignores the ad status for both indices.
class AdStatusNoopAction(@JvmField val index: Int) : Lambda<Unit>(1), (AdStatus) -> Unit {
    companion object {
        @JvmField
        val DEFAULT_INSTANCE: AdStatusNoopAction = AdStatusNoopAction(0)
        @JvmField
        val ONE_INSTANCE: AdStatusNoopAction = AdStatusNoopAction(1)
    }

    override fun invoke(p1: AdStatus) {
        // Indices outside 0 and 1 throw NullPointerException instead of being ignored.
        when (index) {
            0 -> {
                // do nothing
            }

            1 -> {}

            else -> throw NullPointerException()
        }
    }


}
