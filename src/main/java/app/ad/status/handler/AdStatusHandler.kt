package app.ad.status.handler

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The handler class for the AdStatus
 * This class provides a no-op implementation of the (AdStatus) -> Unit function type
 */
object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // The status is ignored.
    }
}
