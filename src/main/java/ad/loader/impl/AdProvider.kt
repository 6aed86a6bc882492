package ad.loader.impl

import app.ui.model.ResultCallback
import app.ad.banner.slot.AdRecord
import ad.sdk.load.config.model.AdLoadRequest
import app.ui.overlay.OverlayHost
import app.ui.overlay.OverlayPresenter

/**
 * Interface for advertising providers that define the contract for ad loading operations.
 */
interface AdProvider {
    /**
     * Loads an ad for the specified ad position key with the given callback.
     *
     * @param adPositionKey The unique identifier for the ad position/placement.
     * @param callback The callback to receive the ad load result.
     * @return the result reported by the provider.
     */
    fun loadAd(
        adPositionKey: String,
        callback: ResultCallback<AdRecord<AdLoadRequest>>
    ): Boolean

    /**
     * Loads an ad view for the specified ad load request with the given host and callback.
     *
     * @param adRequest The ad load request configuration.
     * @param host The overlay host to display the ad view.
     * @param callback The callback to receive the ad load result.
     * @return An OverlayPresenter instance to manage the ad display, or null.
     */
    fun loadAdView(
        adRequest: AdLoadRequest,
        host: OverlayHost,
        callback: ResultCallback<AdRecord<AdLoadRequest>>
    ): OverlayPresenter?

    /**
     * Shows the ad for the specified ad position key.
     *
     * @param adPositionKey The unique identifier for the ad position/placement.
     * @return the result reported by the provider.
     */
    fun showAd(adPositionKey: String): Boolean

    /**
     * Sets whether audio is enabled for ads.
     *
     * @param isAudioEnabled true to enable audio, false to mute audio.
     * @return the result reported by the provider.
     */
    fun setAudioEnabled(isAudioEnabled: Boolean): Boolean
}
