/*
 * Mutable settings for one ad load at a slot. The slot id is fixed from adPositionKey, while
 * lifecycle owner, view factories, start time, attempts, timeout, cache lifetime, type, count, tag
 * and source can all change; adCount defaults to 1 and source to UNKNOWN.
 */
package ad.sdk.load.config.model

import androidx.lifecycle.LifecycleOwner
import ads.nativead.binder.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdSource

class AdLoadRequest(
    adPositionKey: String,
    var lifecycleOwner: LifecycleOwner? = null,
    adViewFactory: ViewFactory? = null,
    var startTime: Long = 0,
    var attempts: Int = 0
) {
    val slotId: String = adPositionKey
    var parent: ViewFactory? = adViewFactory
    var parentSource: ViewFactory? = null
    var timeoutMs = 0
    var cacheTtlMs = 0
    var adType = 0
    var adCount = 1
    var tag: Int = 0
    var source: AdSource = AdSource.UNKNOWN
}
