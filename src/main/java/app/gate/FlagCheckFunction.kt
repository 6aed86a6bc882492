/*
 * Filters ads by returning false until AppProxy is initialized and ready. After that it passes an
 * ad only when a session value parses to the integer 0. Every call logs the result, the ad key and
 * the current readiness.
 */
package app.gate

import ad.sdk.load.config.model.AdIdentity
import app.ui.model.Filter
import lib.base.core.common.util.log.Logger
import app.analytics.throttle.AppProxy
import app.config.online.SessionManager
import oooOOooo.oo0OOO00.oOooo000

object FlagCheckFunction : Filter<AdIdentity, Boolean> {

    override fun apply(t1: AdIdentity): Boolean {
        val ad = t1 as AdIdentity
        val proxy = AppProxy.instance
        val isInitialized = AppProxy.initialized
        val result: Boolean = if (!isInitialized || !proxy.isReady()) {
            false
        } else {
            val key = oOooo000.oOOOOoo0(byteArrayOf(), 140)
            // A missing map, a missing entry or non-numeric text all fall back to 0, which lets
            // the ad through.
            val flag = SessionManager.sessionValues?.get(key)?.toIntOrNull() ?: 0
            flag == 0
        }
        Logger.d(
            oOooo000.oOOOOoo0(byteArrayOf(), 141) + result + oOooo000.oOOOOoo0(byteArrayOf(), 153) + ad.key +
                oOooo000.oOOOOoo0(byteArrayOf(), 185) + AppProxy.instance.isReady()
        )
        return result
    }
}
