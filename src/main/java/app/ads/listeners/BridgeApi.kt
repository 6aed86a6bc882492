/*
 * Holds the tab-page error callback type and one AdConfig instance that Java reads as a static
 * field.
 */
package app.ads.listeners

import app.ads.config.AdConfig

object BridgeApi {

    /** Told when a page of the tab list could not load. */
    interface StateCallback {
        fun notifyError()
    }

    /** The ad configuration that tab pages start with until one is given. */
    @JvmField
    val DISPATCHER: AdConfig = AdConfig()
}
