package app.sdk.ads.api.listener

import app.sdk.ads.api.AdCallback
import com.vimedia.ad.common.ADParam

/**
 * Callbacks for an ad's display lifecycle, each given the ADParam; only a failed show also carries
 * an optional AdCallback.
 */
interface AdListener {
    fun onAdShown(pidEntity: ADParam)

    fun onAdClicked(pidEntity: ADParam)

    fun onAdRewarded(pidEntity: ADParam)

    fun onAdClosed(pidEntity: ADParam)

    fun onAdShowFailed(pidEntity: ADParam, error: AdCallback?)
}
