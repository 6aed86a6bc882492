/*
 * Keeps one shared registry that maps tab types to FragmentTab objects and lazily parses an
 * AppConfig from a decoded JSON string with Gson.
 */
package app.config.registry

import lib.base.core.common.util.log.Logger as LogHelper
import app.config.model.AppConfig
import app.strings.keyed.core.base.KeyedDecoder
import app.ui.tab.FragmentTab
import com.google.gson.Gson

class EntryRegistry {
    /**
     * Exposes the Lazy itself rather than its value, so callers reach the map through .value.
     */
    val entriesByType = lazy {
        mutableMapOf<Int, FragmentTab>()
    }

    val lazyConfig by lazy {
        val json = KeyedDecoder.decode(byteArrayOf(), 80)
        LogHelper.log(KeyedDecoder.decode(byteArrayOf(), 38), KeyedDecoder.decode(byteArrayOf(), 235) + json)
        // On failure the error is printed and the result is null, which the lazy delegate caches,
        // so parsing is never retried.
        try {
            Gson().fromJson(json, AppConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun register(tabManager: FragmentTab) {
        // A second tab that reports the same type replaces the first.
        entriesByType.value[tabManager.getType()] = tabManager
    }

    companion object {
        val instance by lazy { EntryRegistry() }

        init {
            // The decoded value is not used.
            KeyedDecoder.decode(byteArrayOf(), 174)
        }
    }

}
