/*
 * Starts ad configuration loading through AdConfigHolder at app launch.
 */
package app.ad.lifecycle.startup

import app.core.ads.manager.config.AdConfigHolder

object LaunchInitializer {

    fun initialize() {
        AdConfigHolder.startLoading()
    }
}
