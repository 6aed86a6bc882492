/*
 * Lazily created singleton holding a mutable map from string keys to nullable AdLoadListener
 * callbacks. Kotlin's default lazy is synchronized, so only one instance is ever created.
 */
package app.sdk.ads.bridge

import app.sdk.ad.callback.listener.AdLoadListener

class AdRegistry private constructor() {

    val callbacks = HashMap<String, AdLoadListener?>()

    companion object {
        private val instance: Lazy<AdRegistry> = lazy { AdRegistry() }

        fun getInstance(): AdRegistry = instance.value
    }
}
