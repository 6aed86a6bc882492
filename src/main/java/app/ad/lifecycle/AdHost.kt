/*
 * Implements AdProvider by looking up a slot id in the current page configuration from
 * AdConfigHolder, then loading, checking or building a view for it. loadAd, showAd and loadAdView
 * each call currentPage() and then findItem(slotId, 0) first. When either lookup returns null,
 * they log an error and stop, and loadAd and loadAdView also send an ERROR AdRecord to the
 * callback. A found slot goes to one of three places: an AdLoadTask queued on AdLoadManager,
 * AdPool for the show check, or an AdSession attached to an overlay host.
 */
package app.ad.lifecycle

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import ad.load.session.AdLoadManager
import app.ad.sdk.load.config.AdConfigHolder
import app.ads.core.base.position.AdPosition
import ad.loader.impl.AdProvider
import ad.pool.AdLoadTask
import ad.pool.AdPool
import ad.sdk.load.config.model.AdLoadRequest
import app.ad.banner.slot.AdRecord
import app.base.config.AppDef
import app.text.codec.TextDecoder
import app.text.concat.StringConcat
import app.ui.model.ResultCallback
import app.ui.overlay.OverlayHost
import app.ui.overlay.OverlayPresenter
import strings.codec.StringDecoder

class AdHost : AdProvider {
    /**
     * Returns true only when the task was queued. The load result itself comes later through
     * callback.
     */
    override fun loadAd(
        slotId: String,
        callback: ResultCallback<AdRecord<AdLoadRequest>>,
    ): Boolean {
        // Built before any check so that failure records can carry the request.
        val adRequest = AdLoadRequest(slotId)
        val cfgHolder = AdConfigHolder.getInstance().currentPage()
        if (cfgHolder == null) {
            AdPosition.TAG.e(
                StringDecoder.decode(byteArrayOf(), 82),
                TextDecoder.decode(byteArrayOf(), 93)
            )
            callback.accept(
                AdRecord(
                    adRequest,
                    AdStatus.ERROR,
                    TextDecoder.decode(byteArrayOf(), 45)
                )
            )
            // The callback has already received the ERROR record, so callers see both a false
            // return and a failure result.
            return false
        }

        val slot = cfgHolder.findItem(slotId, 0)
        if (slot == null) {
            val logBuilder = StringBuilder()
            StringConcat.appendDecoded(byteArrayOf(), 172, logBuilder, slotId)
            AdPosition.TAG.e(
                StringDecoder.decode(byteArrayOf(), 22),
                StringConcat.finishString(byteArrayOf(), 234, logBuilder)
            )
            val messageBuilder = StringBuilder()
            StringConcat.appendDecoded(byteArrayOf(), 31, messageBuilder, slotId)
            callback.accept(
                AdRecord(
                    adRequest,
                    AdStatus.ERROR,
                    StringConcat.completeString(byteArrayOf(), 176, messageBuilder)
                )
            )
            return false
        }

        // The task gets a load timeout of 60 * 1000L = 60000 before it is queued, so AdLoadManager
        // receives it already configured.
        val session = (AdLoadTask(adRequest, slot, callback))
            .apply { setLoadTimeout(60 * 1000L) }
        // 加到待处理队列
        AdLoadManager.getInstance().enqueue(session)
        return true
    }

    /**
     * Loads nothing. Returns false when the page or slot is missing, otherwise whatever
     * AdPool.canShow reports for the slot.
     */
    override fun showAd(slotId: String): Boolean {
        val cfgHolder = AdConfigHolder.getInstance().currentPage()
        if (cfgHolder == null) {
            AdPosition.TAG.e(
                TextDecoder.decode(byteArrayOf(), 57),
                TextDecoder.decode(byteArrayOf(), 188)
            )
            return false
        }

        val slot = cfgHolder.findItem(slotId, 0)
        if (slot == null) {
            AdPosition.TAG.e(
                StringDecoder.decode(byteArrayOf(), 229),
                TextDecoder.decode(byteArrayOf(), 170)
            )
            return false
        }

        return AdPool.instance.canShow(slot)
    }

    // 获取指定广告位的adView
    override fun loadAdView(
        adRequest: AdLoadRequest,
        overlayHost: OverlayHost,
        callback: ResultCallback<AdRecord<AdLoadRequest>>,
    ): OverlayPresenter? {
        val cfgHolder = AdConfigHolder.getInstance().currentPage()
        if (cfgHolder == null) {
            AdPosition.TAG.e(
                TextDecoder.decode(byteArrayOf(), 219),
                TextDecoder.decode(byteArrayOf(), 29)
            )
            callback.accept(
                AdRecord(
                    adRequest,
                    AdStatus.ERROR,
                    TextDecoder.decode(byteArrayOf(), 207)
                )
            )
            return null
        }

        // Uses the same lookup as loadAd and showAd, but takes the slot id from the request.
        val slot = cfgHolder.findItem(adRequest.slotId, 0)
        if (slot == null) {
            val logBuilder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 166)).append(adRequest.slotId)
            AdPosition.TAG.e(
                StringDecoder.decode(byteArrayOf(), 229),
                StringConcat.completeString(byteArrayOf(), 5, logBuilder)
            )
            val messageBuilder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 49)).append(adRequest.slotId)
            callback.accept(
                AdRecord(
                    adRequest,
                    AdStatus.ERROR,
                    StringConcat.completeString(byteArrayOf(), 246, messageBuilder)
                )
            )
            return null
        }

        // Keeps a positive startTime the caller already set. Otherwise it uses
        // expiries[slot.type], or 5000 when that type has no entry. For example, startTime 0 with
        // no entry gives 5000.
        if (adRequest.startTime <= 0)
            adRequest.startTime = AdConfigHolder.getInstance().expiries[slot.type] ?: 5 * 1000L

        // The session is attached to overlayHost with the request's parent and parentSource and
        // returned as the presenter. On success the callback goes to the session and is not called
        // here.
        val session = AdSession(adRequest, slot, callback)
            .apply {
                attach(overlayHost, adRequest.parent, adRequest.parentSource)
            }
        return session
    }

    /**
     * Acts only when AppDef.Checks.debugAllowed is true: it passes 1 (enabled) or 0 to both
     * ADNative.setDebug and Utils.setDB and returns true. Otherwise it changes nothing and returns
     * false.
     */
    override fun setAudioEnabled(enabled: Boolean): Boolean {
        if (AppDef.Checks.debugAllowed) {
            ADNative.setDebug(if (enabled) 1 else 0)
            Utils.setDB(if (enabled) 1 else 0)

            return true
        }

        return false
    }
}
