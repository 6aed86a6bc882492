/*
 * Couples a payload with an ad status and optional message text.
 */
package app.ad.banner.slot

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdRecord<T>(@JvmField val payload: T, @JvmField val status: AdStatus, val msg: String?)
