/*
 * Ad status callback that accepts any status and does nothing with it.
 */
package app.ad.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 不做任何处理的广告状态回调
 */
object AdStatusConsumer : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
    }
}
