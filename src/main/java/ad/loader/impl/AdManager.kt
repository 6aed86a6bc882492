package ad.loader.impl

import android.app.Activity
import android.view.ViewGroup
import app.ui.model.ResultCallback
import api.base.ValueHolder
import ads.nativead.host.ActivityHost
import ads.nativead.host.ViewGroupHost
import app.ad.banner.slot.AdRecord
import ad.sdk.load.config.model.AdLoadRequest
import app.ui.overlay.OverlayHost
import app.ui.overlay.OverlayPresenter
import ads.nativead.binder.ViewFactory
import app.logging.Logger2
import app.core.lib.support.ad.AdPosition
import ad.util.text.codec.decoder.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import lib.strings.StringDecoder
import shared.core.util.CoroutineUtils

/**
 * Singleton that forwards ad calls to the [AdProvider] it holds.
 */
internal class AdManager private constructor() : ValueHolder<AdProvider?>(), AdProvider {

    companion object {
        private val instance: Lazy<AdManager> = CoroutineUtils.createLazy {
            AdManager()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 244)
        }

        fun getInstance(): AdManager = instance.value
    }

    override fun loadAd(
        adPositionKey: String,
        callback: ResultCallback<AdRecord<AdLoadRequest>>
    ): Boolean {
        Logger2.i(
            AdPosition,
            TextDecoder.decode(byteArrayOf(), 67),
            TextDecoder.decode(byteArrayOf(), 56) + adPositionKey
        )

        val adProvider = value
            ?: run {
                // No provider set yet
                callback.accept(
                    AdRecord(
                        AdLoadRequest(adPositionKey),
                        AdStatus.ERROR,
                        StringDecoder.decode(byteArrayOf(), 102)
                    )
                )
                return false
            }

        return adProvider.loadAd(adPositionKey, callback)
    }

    fun loadDefaultAd(
        adPositionKey: String
    ) = loadAd(adPositionKey, AdHost.defaultCallback)

    fun showBannerAd(
        adPositionKey: String,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        callback: ResultCallback<AdRecord<AdLoadRequest>>
    ): OverlayPresenter? {
        val adLoadRequest = AdLoadRequest(adPositionKey = adPositionKey, lifecycleOwner = lifecycleOwner)
        val host = ViewGroupHost(container)
        return loadAdView(adLoadRequest, host, callback)
    }


    /**
     * Request an ad to be displayed in the provided host with custom request configuration.
     *
     * Creates an [AdLoadRequest] from the given values and delegates to [loadAdView].
     *
     * @param adPositionKey placement key of the ad
     * @param host OverlayHost implementation the ad is attached to
     * @param lifecycleOwner optional lifecycle owner stored on the request
     * @param adViewFactory optional factory stored on the request
     * @param timeoutMs timeout stored on the request (default: 320)
     * @param cacheTtlMs cache lifetime stored on the request (default: 0)
     * @param callback invoked with the load result
     * @return the [OverlayPresenter] for the ad, or null when no provider is set
     */
    fun requestAd(
        adPositionKey: String,
        host: OverlayHost,
        lifecycleOwner: LifecycleOwner? = null,
        adViewFactory: ViewFactory? = null,
        timeoutMs: Int = 320,
        cacheTtlMs: Int = 0,
        callback: ResultCallback<AdRecord<AdLoadRequest>>
    ): OverlayPresenter? {
        val adLoadRequest = AdLoadRequest(
            adPositionKey = adPositionKey,
            lifecycleOwner = lifecycleOwner,
            adViewFactory = adViewFactory
        ).apply {
            this.timeoutMs = timeoutMs
            this.cacheTtlMs = cacheTtlMs
        }

        return loadAdView(adLoadRequest, host, callback)
    }


    fun requestAdWithCallback(
        adPositionKey: String,
        host: OverlayHost,
        lifecycleOwner: LifecycleOwner,
        configure: ResultCallback<AdLoadRequest>,
        callback: ResultCallback<AdRecord<AdLoadRequest>>
    ): OverlayPresenter? {
        val adLoadRequest = AdLoadRequest(adPositionKey = adPositionKey, lifecycleOwner = lifecycleOwner)
        // Lets the caller adjust the request before it is loaded
        configure.accept(adLoadRequest)

        return loadAdView(adLoadRequest, host, callback)
    }

    fun loadAdForActivity(
        adPositionKey: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        callback: ResultCallback<AdRecord<AdLoadRequest>>
    ): OverlayPresenter? {
        val adLoadRequest = AdLoadRequest(adPositionKey = adPositionKey, lifecycleOwner = lifecycleOwner)
        val host = ActivityHost(activity)
        return loadAdView(adLoadRequest, host, callback)
    }

    override fun loadAdView(
        adRequest: AdLoadRequest,
        host: OverlayHost,
        callback: ResultCallback<AdRecord<AdLoadRequest>>
    ): OverlayPresenter? {
        Logger2.i(
            AdPosition,
            StringDecoder.decode(byteArrayOf(), 58),
            TextDecoder.decode(byteArrayOf(), 252) + adRequest
        )

        val adProvider = value
            ?: run {
                // No provider set yet
                callback.accept(
                    AdRecord(
                        adRequest,
                        AdStatus.ERROR,
                        StringDecoder.decode(byteArrayOf(), 88)
                    )
                )
                return null
            }

        val adInfo = AdInfo(callback)
        return adProvider.loadAdView(adRequest, host, adInfo)
    }

    override fun showAd(adPositionKey: String): Boolean {
        val adProvider = value
            ?: run {
                // No provider set yet
                Logger2.i(
                    AdPosition,
                    TextDecoder.decode(byteArrayOf(), 223),
                    TextDecoder.decode(byteArrayOf(), 13)
                )
                return false
            }

        return adProvider.showAd(adPositionKey)
    }

    override fun setAudioEnabled(enabled: Boolean): Boolean {
        val adProvider = value
            ?: run {
                // No provider set yet
                Logger2.i(
                    AdPosition,
                    StringDecoder.decode(byteArrayOf(), 200),
                    StringDecoder.decode(byteArrayOf(), 194)
                )
                return false
            }

        return adProvider.setAudioEnabled(enabled)
    }

}
