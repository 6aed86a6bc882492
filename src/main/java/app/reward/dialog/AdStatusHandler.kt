package app.reward.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // Ad status changes are ignored here.
    }
}
