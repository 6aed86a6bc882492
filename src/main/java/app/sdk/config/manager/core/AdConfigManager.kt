/*
 * Lazily created singleton that holds a replaceable ADConfig, starting as a default-constructed
 * one, and exposes the PreferenceStore object through configData.
 */
package app.sdk.config.manager.core

import app.storage.files.PreferenceStore
import com.vimedia.core.kinetic.config.ADConfig

class AdConfigManager private constructor() {

    var adConfig: ADConfig = ADConfig()

    val configData: PreferenceStore
        get() = PreferenceStore

    companion object {
        private val instance: Lazy<AdConfigManager> = lazy { AdConfigManager() }

        fun getInstance(): AdConfigManager = instance.value
    }
}
