/*
 * Maps the settings cache's mode to an SDK font size and stores it on the loader's shared manager,
 * where the next loadPage puts it into the request.
 */
package ad.cpu.feed

import android.view.View
import app.scale.cache.SettingsCache
import com.baidu.mobads.sdk.api.CpuLpFontSize
import io.reactivex.rxjava3.functions.Consumer

class FontSizeConsumer<T : Any>(
    val loader: CpuAdLoader
) : Consumer<T> {
    override fun accept(t: T) {
        // The view is cast but not used otherwise.
        val view = t as View
        val manager = loader.lazyValue.value
        val settingsCache = SettingsCache.factory
        // Mode 1 gives LARGE and 3 gives XX_LARGE; 2 and every other value give EXTRA_LARGE.
        val builder = when (settingsCache.getMode()) {
            1 -> {
                CpuLpFontSize.LARGE
            }
            2 -> {
                CpuLpFontSize.EXTRA_LARGE
            }
            3 -> {
                CpuLpFontSize.XX_LARGE
            }
            else -> {
                CpuLpFontSize.EXTRA_LARGE
            }
        }
        manager.fontSize = builder
    }
}
