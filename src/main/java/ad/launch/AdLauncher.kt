/*
 * Starts the ad activity for a slot and routes its results back to the caller. launch and
 * launchUrl wrap a status-only callback in ForwardingCallback and pass through startAd. startAd
 * either reports an ERROR record at once or opens AdActivity with a Listener. Listener passes
 * every record on, and on the status whose ordinal is 4 it tells a SignAdapter context to update
 * its ad state with false.
 */
package ad.launch

import android.content.Context
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.loader.impl.AdManager
import ad.sdk.load.config.model.AdLoadRequest
import app.ad.banner.slot.AdRecord
import app.ui.model.ResultCallback
import app.base.ui.SignAdapter
import app.util.text.codec.impl.TextDecoder

/**
 * 广告启动辅助类
 */
object AdLauncher {
    /**
     * Returns false when the slot check rejects the request and true once the activity is started;
     * the caller's callback only ever sees each record's status.
     */
    fun launch(context: Context, params: AdActivity.Params, skipSlotCheck: Boolean, resultCallback: ResultCallback<AdStatus>?): Boolean {
        return startAd(context, params, skipSlotCheck, ForwardingCallback(resultCallback))
    }

    /**
     * Always skips the slot check, so a URL launch always starts the activity and returns true.
     */
    fun launchUrl(context: Context, pageUrl: String, resultCallback: ResultCallback<AdStatus>?): Boolean {
        return launch(context, AdActivity.Params(pageUrl), true, resultCallback)
    }

    fun startAd(context: Context, params: AdActivity.Params, skipSlotCheck: Boolean, resultCallback: ResultCallback<AdRecord<AdLoadRequest>>): Boolean {
        // AdManager is consulted only when skipSlotCheck is false; on rejection the callback gets
        // an ERROR record synchronously and no activity starts.
        if (!skipSlotCheck && !AdManager.getInstance().showAd(params.slotId)) {
            resultCallback.accept(AdRecord(AdLoadRequest(params.slotId), AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 151)))
            return false
        }
        AdActivity.startActivity(context, params, Listener(context, resultCallback))
        return true
    }

    class Listener(private val context: Context, private val resultCallback: ResultCallback<AdRecord<AdLoadRequest>>?) : ResultCallback<AdRecord<AdLoadRequest>> {
        override fun accept(record: AdRecord<AdLoadRequest>) {
            resultCallback?.accept(record)
            if (record.status.ordinal == 4) {
                if (context is SignAdapter) {
                    context.updateAdState(false)
                }
            }
        }
    }

    class ForwardingCallback<T>(private val resultCallback: ResultCallback<AdStatus>?) : ResultCallback<AdRecord<T>> {
        override fun accept(record: AdRecord<T>) {
            resultCallback?.accept(record.status)
        }
    }
}
