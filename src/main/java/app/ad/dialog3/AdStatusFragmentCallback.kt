/*
 * Handles splash ad status changes for a MultiSignFragment, branching on the integer IntAccessor
 * reads from each status.
 */
package app.ad.dialog3

import app.Presenter.Runtime.Access.IntAccessor
import app.analytics.throttle.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.strings.TextDecoder

internal class AdStatusFragmentCallback(private val fragment: MultiSignFragment) : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        when (IntAccessor.readInt(byteArrayOf(), 8, adStatus)) {
            3 -> EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 240))
            // The fragment is disabled before dismissal is posted to its adapter, so the dismissal
            // runs outside this callback.
            6 -> {
                fragment.enabled = false
                fragment.adapter.post(DismissOnLoadRunnable(fragment))
            }

        }
    }
}
