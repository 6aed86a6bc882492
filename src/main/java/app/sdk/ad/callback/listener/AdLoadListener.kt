/*
 * Callbacks for an ad load: onAdLoad with its ADParam, logAdEvent2 with a nullable AdError, and
 * onLoadFinish.
 */
package app.sdk.ad.callback.listener

import app.sdk.ads.bridge.AdError
import com.vimedia.ad.common.ADParam

interface AdLoadListener {

    fun onAdLoad(adParam: ADParam?)

    fun logAdEvent2(adParam: ADParam?, error: AdError?)

    fun onLoadFinish()
}
