/*
 * Wraps an ADParam with its ad identity; ecpm is read live, and close marks the param closed.
 */
package app.ad.nativeview

import ad.sdk.load.config.model.AdIdentity
import com.vimedia.ad.common.ADParam

class NativeAdProvider(val identity: AdIdentity, val adParam: ADParam) {

    val ecpm: Float
        get() = adParam.ecpm

    fun close() {
        adParam.setStatusClosed()
    }
}
