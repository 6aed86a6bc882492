/*
 * Each constant is itself a function of AdStatus, so it can be passed wherever such a callback is
 * expected.
 */
package unnamed

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// The wallet page's header and icon ad slots ignore the ad status.
enum class LoadCallbacks : (AdStatus) -> Unit {
    HEADER,
    ICON;

    override fun invoke(status: AdStatus) {
    }
}
