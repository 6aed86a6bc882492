package app.ad.banner.slot

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdRecord<T>(val payload: T, val status: AdStatus, val msg: String?)
