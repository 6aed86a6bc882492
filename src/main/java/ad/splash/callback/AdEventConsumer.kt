/*
 * Receives ad load records and logs each record's status. It stores the payload tag in
 * SplashAdLoader.currentTag, then passes the status on to the matching AdEventListener callback by
 * its ordinal.
 */
package ad.splash.callback

import lib.base.core.common.util.log.Logger as Logger2
import app.ui.model.ResultCallback
import app.ad.banner.slot.AdRecord
import ad.sdk.load.config.model.AdLoadRequest
import app.text.codec.string.impl.PageDecoder
import base.text.StringDecoder

class AdEventConsumer(val listener: AdEventListener) : ResultCallback<AdRecord<AdLoadRequest>> {
    override fun accept(data: AdRecord<AdLoadRequest>) {
        val result = data as AdRecord<AdLoadRequest>
        val debugLogger = Logger2[StringDecoder.decode(byteArrayOf(), 217)]
        debugLogger.d(PageDecoder.decode(byteArrayOf(), 57) + result.status + "]")
        // The tag is stored before dispatch, so listener callbacks can read the tag of the record
        // being handled.
        SplashAdLoader.currentTag = result.payload.tag
        val debugLogger1 = Logger2[StringDecoder.decode(byteArrayOf(), 217)]
        debugLogger1.d(PageDecoder.decode(byteArrayOf(), 102) + SplashAdLoader.currentTag + "]")
        // 按 AdStatus 的序号分发给监听器
        when (result.status.ordinal) {
            0 -> listener.onNormal()
            1 -> listener.onLoadSuccess()
            2 -> listener.onLoadEnd()
            3 -> listener.onLoadSuccess()
            4 -> listener.onClick()
            5 -> listener.onReward()
            6 -> listener.onClose()
            7 -> listener.onError(StringDecoder.decode(byteArrayOf(), 210))
            else -> {
            }
        }
    }

}
