package app.ui.navigation

import app.common.bytestring.decryptor.decoder.PageBinding
import app.ui.model.Result2
import app.feed.model.ConfigState
import app.feed.model.ItemCallback
import support.collection.EntryMap
import support.config.prefs.settings.SettingsHolder
import support.state.ValueStore

/**
 * Holds navigation settings, pending state records and a registry of named entries.
 */
class NavigationState {
    init {
        // Touches the shared settings so they are set up before this state is used.
        SettingsHolder.current().floatStore
    }

    val pendingRecords = ValueStore<Result2<ConfigState>>()
    var enabled = true
    var timeoutMillis = 180000L
    var maxDepth = 1
    var registry: MutableMap<String, ItemCallback> = EntryMap()
    var retryLimit = 3

    var animating: Boolean = false

    var isInvisible: Boolean = false

    companion object {
        val get: NavigationState by lazy { NavigationState() }

        init {
            PageBinding.decode(byteArrayOf(), 135)
        }
    }

    fun findEntry(params: String): ItemCallback? {
        return registry[params]
    }

    fun register(name: String, item: ItemCallback): NavigationState {
        registry[name] = item
        return this
    }

    fun getActiveState(): ConfigState? {
        val next = pendingRecords.latest()
        return if (next == null) null else next.data
    }
}
