/*
 * Rx consumer that hands each received config to SessionManager.storeSession.
 */
package app.config.online

import io.reactivex.rxjava3.functions.Consumer

internal object ConfigUpdateAction : Consumer<OnlineConfig> {
    override fun accept(config: OnlineConfig) {
        SessionManager.storeSession(config)
    }
}
