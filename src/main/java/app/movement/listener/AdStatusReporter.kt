package app.movement.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusReporter : Function1<AdStatus, Unit> {
    override fun invoke(p1: AdStatus) {
        // status changes are ignored
    }
}
