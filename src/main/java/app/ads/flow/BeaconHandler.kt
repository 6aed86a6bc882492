/*
 * Bridges page callbacks to analytics by sending sceneName, which is the item's name field.
 */
package app.ads.flow

import app.ads.config.AppConfig
import app.analytics.throttle.EventDispatcher
import app.scale.callback.Callback

/** Reports the scene of [config] once its page has shown. */
class BeaconHandler(private val config: AppConfig.ConfigItem) : Callback {

    override fun execute() {
        EventDispatcher.dispatchEvent(config.sceneName())
    }
}
