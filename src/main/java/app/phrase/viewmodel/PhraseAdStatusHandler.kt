/*
 * Handles an AdStatus by its enum ordinal. One status sends a tracking event, and another reads a
 * string resource and passes it to DecodeHelper. Every other status is ignored.
 */
package app.phrase.viewmodel

import app.analytics.throttle.EventDispatcher.EventTracker
import app.util.crypto.core.strings.StringCipher
import app.util.helper.common.DecodeHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.diandroidwgx.tdpctsbanana.R

class PhraseAdStatusHandler(
    private val owner: AdIntervalObserver<*>,
) : Function1<AdStatus, Unit> {

    override fun invoke(status: AdStatus) {
        val fragment = owner.fragment
        // Ordinals follow the declaration order of AdStatus, so reordering that enum changes which
        // branch runs.
        when (status.ordinal) {
            3 -> {
                EventTracker.track(StringCipher.decrypt(byteArrayOf(), 17))
            }
            7 -> {
                val message = fragment.getString(R.string.ix2)
                DecodeHelper.dispatchMessage(byteArrayOf(), 196, message, message)
            }
        }
    }
}
