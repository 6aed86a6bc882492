/*
 * Casts each received value to AdStatus, logs it, and reports an event only when the status sits
 * at enum position 3 or 4; one shared instance serves callers such as the foreground tracker.
 */
package app.battery

import app.analytics.throttle.EventDispatcher
import lib.base.core.common.util.log.Logger as LogHelper
import app.ui.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.page.binding.text.codec.PageBinding
import text.crypt.StringDecoder

/** Logs every [AdStatus] it receives and reports an event for two of the statuses. */
class AdStatusListener<T> : ResultCallback<Any?> {
    override fun accept(status: Any?) {
        val adStatus = status as AdStatus?
        LogHelper.error(PageBinding.decode(byteArrayOf(), 82), StringDecoder.decode(byteArrayOf(), 108) + adStatus)
        if (adStatus != null) {
            // Matching on ordinal means reordering AdStatus constants changes which statuses
            // report; a null status or any other position is only logged.
            when (adStatus.ordinal) {
                3 -> {
                    EventDispatcher.report(PageBinding.decode(byteArrayOf(), 122))
                }

                4 -> {
                    EventDispatcher.report(PageBinding.decode(byteArrayOf(), 50))
                }
            }
        }
    }

    companion object {
        @JvmField
        val instance: AdStatusListener<Any?> = AdStatusListener()
    }
}
