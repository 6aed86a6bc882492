/*
 * Supplies the rows of the hot-list widget's collection view. Each binding gets a new factory,
 * which copies items and spanCount from HotWidgetProvider's shared Section on creation and on
 * every data-set change. Each of eight fixed rows shows a ranked source with a click fill-in
 * intent when an item exists there, otherwise a placeholder whose text depends on the mode.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.logging.Logger2
import app.ui.navigation.NavigationTag
import app.feed.model.ItemRecord
import app.widget.core.provider.hot.HotWidgetLayout
import app.text.crypto.impl.decoder.StringDecryptor
import net.diandroidwgx.tdpctsbanana.R
import strings.codec.StringDecoder

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return HotListFactory(this)
    }

    /**
     * Works from a snapshot of the shared state, so rows stay consistent until the next
     * onDataSetChanged.
     */
    class HotListFactory(context: Context) : RemoteViewsFactory {

        companion object {
            init {
                StringDecryptor.decrypt(byteArrayOf(), 21)
            }
        }

        @JvmField
        var items: List<ItemRecord>? = null

        /**
         * Copied from Section.spanCount; values 1 and 2 pick placeholder text, and any other value
         * leaves the placeholder empty.
         */
        @JvmField
        var mode: Int = 0

        override fun onCreate() {
            Logger2.i(
                NavigationTag,
                StringDecryptor.decrypt(byteArrayOf(), 213),
                StringDecoder.decode(byteArrayOf(), 20)
            )

            val value = HotWidgetProvider.state
            mode = value.spanCount
            items = value.items
        }

        override fun onDestroy() {
            Logger2.i(
                NavigationTag,
                StringDecoder.decode(byteArrayOf(), 237),
                StringDecryptor.decrypt(byteArrayOf(), 160)
            )
        }

        /**
         * The row count stays eight however many items exist; with three items, positions 3 to 7
         * take the placeholder branch.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull gives null both for a missing list and for a position past its end,
            // routing both to the placeholder.
            val itemRecord = items?.getOrNull(position)

            Logger2.i(
                NavigationTag,
                StringDecoder.decode(byteArrayOf(), 249),
                StringDecoder.decode(byteArrayOf(), 29) + itemRecord
            )

            return HotWidgetLayout()
                .apply {
                val source = itemRecord?.source

                // An empty source counts as no item, so such a record also shows the placeholder.
                if (source != null && source.isNotEmpty()) {
                    setViewVisibility(R.id.e40, View.VISIBLE)
                    setViewVisibility(R.id.t2p, View.GONE)
                    // Rank is one-based: position 0 shows as 1, followed by the separator and
                    // source.
                    setTextViewText(R.id.x6s, "${position + 1}${StringDecryptor.decrypt(byteArrayOf(), 190)}$source")
                    setViewVisibility(R.id.ypr, if (position == 0) View.VISIBLE else View.GONE)

                    val intent = Intent().apply {
                        val bundle = Bundle()
                        bundle.putString(StringDecoder.decode(byteArrayOf(), 96), source)
                        putExtras(bundle)
                    }
                    // The fill-in intent carries the source under a decoded key and only fires if
                    // the list has a matching pending-intent template.
                    setOnClickFillInIntent(R.id.e40, intent)
                } else {
                    setViewVisibility(R.id.e40, View.GONE)
                    setViewVisibility(R.id.t2p, View.VISIBLE)
                    setTextViewText(
                        R.id.t2p, when (mode) {
                            1 -> {
                                StringDecryptor.decrypt(byteArrayOf(), 183)
                            }

                            2 -> {
                                StringDecryptor.decrypt(byteArrayOf(), 163)
                            }

                            else -> ""
                        }
                    )
                }
            }
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun onDataSetChanged() {
            Logger2.i(
                NavigationTag,
                StringDecryptor.decrypt(byteArrayOf(), 123),
                StringDecoder.decode(byteArrayOf(), 79)
            )

            // Rereads the shared Section so rows rebuilt after a change reflect the latest items
            // and mode.
            val value = HotWidgetProvider.state
            mode = value.spanCount
            items = value.items
        }
    }
}
