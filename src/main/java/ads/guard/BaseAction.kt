package ads.guard

import kotlinx.coroutines.launch

/**
 * BaseAction is the base class of every guard action. Ads are matched to an
 * action by their [type].
 */
abstract class BaseAction :AdProbe{

    /**
     * send hands the ad to the holder, or with [direct] set launches it
     * through [launchDispatch] instead.
     */
    fun send(ad: AdInfo, direct: Boolean = false) {
        if (direct) {
            launchDispatch(ad)
        } else {
            AdConfigHolder.getInstance().dispatch(ad)
        }
    }

    /**
     * launchDispatch starts a new coroutine on the holder's scope that passes
     * the ad to the holder once [checkAsync] accepts it, and returns right
     * away.
     */
    fun launchDispatch(ad: AdInfo): Boolean {
        AdConfigHolder.getInstance().scope.launch {
            if (checkAsync(ad)) {
                AdConfigHolder.getInstance().processHandler(ad, this@BaseAction)
            }
        }
        return true
    }

    /**
     * createEnvelope wraps an optional payload into an [AdInfo] of this
     * action's type.
     */
    open fun createEnvelope(payload: Any?): AdInfo {
        val ad = AdInfo(type)
        if (payload != null) {
            ad.payload = payload
        }
        return ad
    }

    /**
     * isSameType reports whether the envelope has this action's type.
     */
    fun isSameType(ad: AdInfo) = ad.type == type
}
