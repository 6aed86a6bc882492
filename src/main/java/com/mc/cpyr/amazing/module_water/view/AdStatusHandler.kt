package com.mc.cpyr.amazing.module_water.view

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    // The ad status is not acted upon here
    override fun invoke(status: AdStatus) {
    }
}
