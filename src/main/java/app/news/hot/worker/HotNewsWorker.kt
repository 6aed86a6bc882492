/*
 * On each run, loads hot news items on the IO dispatcher through HotBaiduLoader (given the shared
 * NativeAdLoader), keeps at most eight, and writes them into the Section held in
 * HotWidgetProvider.state. It then switches to the main dispatcher so AppWidgetHelper can redraw
 * the widget and signal a data change. That shared Section is the hand-off between this worker and
 * the widget, so it is filled before the update runs. getDuration returns a fixed delay.
 */
package app.news.hot.worker

import app.widget.core.WidgetHolder
import app.widget.core.provider.AppWidgetHelper
import app.news.data.model.impl.HotBaiduLoader
import app.news.data.model.impl.NativeAdLoader
import app.fragment.model.Section
import app.ui.navigation.NavigationTag
import app.feed.model.ItemRecord
import app.logging.Logger2
import app.ui.model.Result2
import api.base.toggle.DefaultToggle
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.util.text.codec.impl.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.cipher.StringCipher

internal class HotNewsWorker constructor() : DefaultToggle() {
    override suspend fun awaitReady(): Boolean {
        val instance: NavigationTag = NavigationTag
        instance.i(StringCipher.decode(byteArrayOf(), 79), StringCipher.decode(byteArrayOf(), 152))
        val loader: NativeAdLoader = NativeAdLoader.getInstance()
        var result: Result2<List<ItemRecord>> =
            withContext(Dispatchers.IO) { HotBaiduLoader(loader).load() }
        var items: List<ItemRecord>? = result.data
        // A null list counts as size 0; e.g. 12 loaded items are cut to the first 8, while 5 stay
        // as they are.
        if ((if (items != null) items.size else 0) > 8) {
            items = items?.subList(0, 8)
        }
        val section: Section = HotWidgetProvider.state
        // Three columns when at least one item exists, two when the list is null or empty.
        section.spanCount = if (items != null && !items.isEmpty()) 3 else 2
        section.items = items
        // Uses the first item's source, or an empty string when there are no items or that source
        // is null.
        section.subtitle = items?.getOrNull(0)?.source ?: ""
        // Runs after the Section fields are set, so the redraw sees the new values.
        withContext(Dispatchers.Main) {
            AppWidgetHelper.update()
            AppWidgetHelper.notifyDataChanged()
        }
        return true
    }

    /**
     * The attempt count is ignored, so retries use the same delay.
     */
    override fun getDuration(attempt: Int): Long {
        WidgetHolder.instance
        // refresh every ten minutes
        return 600000L
    }

    companion object {
        init {
            // decoded once when the class is loaded; the result is not kept
            StringDecoder.decode(byteArrayOf(), 245)
        }
    }
}
