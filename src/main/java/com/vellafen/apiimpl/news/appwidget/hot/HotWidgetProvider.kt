/*
 * Drives the hot-news home-screen widget: it owns the Section read by the list factory and starts
 * or stops background refresh workers as widget instances come and go. Enabling the first instance
 * schedules the news refresh five seconds out and the time worker at once, and disabling the last
 * cancels both. A custom broadcast forces an immediate news refresh, first pushing placeholder
 * mode 1 when no items are loaded.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.logging.Logger2
import app.ui.navigation.NavigationTag
import app.widget.core.provider.AppWidgetHelper
import app.widget.core.provider.hot.HotWidgetViews
import app.news.hot.worker.HotNewsWorker
import app.news.hot.worker.HotTimeWorker
import app.fragment.model.Section
import app.text.crypto.impl.decoder.StringDecryptor
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import strings.codec.StringDecoder

class HotWidgetProvider : AppWidgetProvider() {

    companion object {

        /**
         * 单例变量
         */
        @JvmField
        val sharedState = AtomicReference<Section>(Section())

        init {
            StringDecoder.decode(byteArrayOf(), 35)
            StringDecryptor.decrypt(byteArrayOf(), 144)
            StringDecryptor.decrypt(byteArrayOf(), 176)
        }

        // 取当前状态,为空时新建并保存
        val state: Section
            get() {
                // Creates and stores a new Section only if the reference was set to null;
                // otherwise the held Section is returned.
                return sharedState.get().let {
                    if (null != it) return@let it
                    val value = Section()
                    sharedState.set(value)
                    return@let value
                }
            }

        /**
         * A null label is stored as an empty title, keeping title non-null.
         */
        fun setLabel(label: String?) {
            state.title = label ?: ""
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        // super runs first so standard widget broadcasts still reach onUpdate, onEnabled and the
        // other callbacks.
        super.onReceive(context, intent)
        if (null == context) return
        if (null == intent) return
        val action = intent.action ?: return
        Logger2.i(
            NavigationTag,
            StringDecryptor.decrypt(byteArrayOf(), 254),
            StringDecryptor.decrypt(byteArrayOf(), 194) + action
        )
        if (action == StringDecryptor.decrypt(byteArrayOf(), 203)) {

            var items = state.items
            // With no items loaded, spanCount 1 makes the list factory show its mode-1 placeholder
            // on all eight rows once it rereads the state.
            if (null == items || items.isEmpty()) {
                state.spanCount = 1
                AppWidgetHelper.update()
                AppWidgetHelper.notifyDataChanged()
            }

            // 不管怎样,首先开始刷新
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        Logger2.i(
            NavigationTag,
            StringDecoder.decode(byteArrayOf(), 189),
            StringDecoder.decode(byteArrayOf(), 8)
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger2.i(
            NavigationTag,
            StringDecryptor.decrypt(byteArrayOf(), 171),
            StringDecoder.decode(byteArrayOf(), 207)
        )

        if (null == context) return
        if (null == appWidgetManager) return
        if (null == appWidgetIds) return
        // Each widget id gets its own freshly built HotWidgetViews, filled by update() before
        // being pushed to the manager.
        appWidgetIds.forEach {
            val builder = HotWidgetViews().apply {
                update()
            }
            appWidgetManager.updateAppWidget(it, builder)
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        Logger2.i(
            NavigationTag,
            StringDecryptor.decrypt(byteArrayOf(), 1),
            StringDecoder.decode(byteArrayOf(), 127)
        )

        // Delays are in milliseconds: TimeUnit turns 5 seconds into 5000 for the news worker and 0
        // for the time worker.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Logger2.i(
            NavigationTag,
            StringDecoder.decode(byteArrayOf(), 94),
            StringDecryptor.decrypt(byteArrayOf(), 218)
        )

        /**
         * 不管怎样,首先停止刷新
         */
        ProxyWorker.cancelWork(HotNewsWorker::class.java)
        // Cancels the same pair of workers that onEnabled schedules.
        ProxyWorker.cancelWork(HotTimeWorker::class.java)
    }

    /**
     * Restore and deletion are only logged; worker scheduling stays with onEnabled and onDisabled.
     */
    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)

        Logger2.i(
            NavigationTag,
            StringDecoder.decode(byteArrayOf(), 27),
            StringDecoder.decode(byteArrayOf(), 215)
        )
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        Logger2.i(
            NavigationTag,
            StringDecoder.decode(byteArrayOf(), 202),
            StringDecryptor.decrypt(byteArrayOf(), 125)
        )
    }

}
