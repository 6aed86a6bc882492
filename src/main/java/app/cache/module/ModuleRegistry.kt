/*
 * Process-wide lookup of every module by its tab state. It is built once, on the first getInstance
 * call, through a synchronized lazy delegate.
 */
package app.cache.module

import app.battery.popup.scenes.BatteryScenesPopup
import app.battery.popup.scenes.CacheCleanCard
import app.battery.popup.scenes.CacheSizeBanner
import app.battery.popup.scenes.ColoredTabPage
import app.battery.popup.scenes.CountdownBanner
import app.battery.popup.scenes.DelayedActionItem
import app.battery.popup.scenes.FragmentSpanTask
import app.battery.popup.scenes.PanelSpec
import app.battery.popup.scenes.TabPickerFragment
import app.battery.popup.scenes.cache.module.entries.CacheEntry
import app.cache.module.scenes.FirstDelayState

class ModuleRegistry private constructor() {

    /**
     * Building this map creates all eleven modules and builds each one's tab. If two modules share
     * a state, associateBy keeps the later one, and iteration follows the order of this list.
     */
    private val modules: Map<Int, BaseTab> = listOf(
        CacheEntry(),
        FirstDelayState(),
        DelayedActionItem(),
        CacheCleanCard(),
        CountdownBanner(),
        PanelSpec(),
        TabPickerFragment(),
        CacheSizeBanner(),
        BatteryScenesPopup(),
        ColoredTabPage(),
        FragmentSpanTask(),
    ).associateBy { it.tab.state }

    /**
     * Returns null when no module has that state.
     */
    fun getModule(id: Int): BaseTab? = modules[id]

    fun getModules(): Map<Int, BaseTab> = modules

    companion object {
        private val registry: ModuleRegistry by lazy { ModuleRegistry() }

        @JvmStatic
        fun getInstance(): ModuleRegistry = registry
    }
}
