package app.main.ui.feed.init

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.feed.model.ItemCallback
import app.feed.model.ItemRecord
import ads.nativead.binder.ViewFactory
import app.main.ui.feed.item.GroupItem
import app.fontpreview.adapter.FontCardAdapter
import app.fontpreview.adapter.FontSampleAdapter
import app.fontpreview.adapter.FontScaleAdapter
import app.fontpreview.adapter.GroupItemDelegate
import app.fontpreview.adapter.PageAdapter
import app.fontpreview.adapter.TitleItem
import app.main.ui.feed.list.style.AlternateViewFactory
import app.main.ui.feed.list.style.DefaultViewFactory
import app.main.ui.feed.list.style.ExtraViewFactory
import common.ui.view.ViewFactoryImpl
import common.ui.view.list.adapter.BaseListAdapter
import common.util.StringDecoder
import kotlin.random.Random
import oO0ooO0O.oOooo000.o0O000O0.o0O000O0
import oO0ooO0O.oOooo000.o0O000O0.o0OOOoo0
import oO0ooO0O.oOooo000.o0O000O0.oOooO00
import oO0ooO0O.oOooo000.o0O000O0.ooO0O0OO
import oO0ooO0O.oOooo000.o0O000O0.ooOoo00O

/**
 * Sets up feed list adapters and item decorations
 */
object AdConfigHolder {

    // Decoded once when the object is initialized
    private val ENCRYPTED_STR = byteArrayOf().let { StringDecoder.decode(it, 169) }

    /**
     * Registers the group item binder on the adapter
     *
     * @param activity Host activity
     * @param adapter Adapter instance to populate
     * @param callback Callback handed to the item consumer
     */
    fun setupFragment(
        activity: FragmentActivity,
        adapter: oOooO00,
        callback: ItemCallback
    ) {
        val consumer = FragmentEventConsumer(callback, activity)

        // Register the group item binder
        adapter.oo0o0OoO(
            GroupItem::class,
            GroupItemDelegate(activity, consumer)
        )
    }

    /**
     * Creates item spacing configuration
     *
     * @return ViewFactory with preconfigured margins
     */
    fun createItemDecoration(): ViewFactory {
        val displayMetrics = Resources.getSystem().displayMetrics
        val horizontalMargin = (10 * displayMetrics.density + 0.5f).toInt()
        val verticalMargin = (5 * displayMetrics.density + 0.5f).toInt()

        return ViewFactoryImpl(
            Rect(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin))
    }

    /**
     * Moves the first item of type 1 to the top of a copy of the list
     *
     * @param list Original item list
     * @return Reordered copy with that item at index 0
     */
    fun promoteHeaderItem(list: List<ItemRecord>): List<ItemRecord> {
        val mutableList = list.toMutableList()

        // Locate the first item of type 1
        val headerIndex = mutableList.indexOfFirst { it.type == 1 }
        headerIndex.takeIf { it > 0 }?.let {
            // Swap it to position 0
            mutableList[headerIndex] = mutableList[0].also {
                mutableList[0] = mutableList[headerIndex]
            }
        }

        return mutableList
    }

    /**
     * Registers the item binders, all created with the given source
     *
     * @param adapter Target adapter instance
     * @param source Value passed to every binder
     */
    fun setupAdapter(
        activity: FragmentActivity,
        adapter: oOooO00,
        source: String
    ) {
        // Register the item class
        val clazz = ItemRecord::class.java
        adapter.oo00OOOO(clazz)

        // Create fresh binder instances
        val binders = arrayOf(
            PageAdapter(source),
            FontCardAdapter(source),
            TitleItem(source),
            FontScaleAdapter(source),
            FontSampleAdapter(source)
        )

        // ActivityCallback picks the binder class for each item
        val linker = o0O000O0(ooOoo00O(ooO0O0OO(ActivityCallback)), binders, null)

        // Register every binder with the shared linker
        for (binder in binders) {
            val type = o0OOOoo0(clazz, binder, linker)
            (adapter as BaseListAdapter).types.register(type)
            type.oOoOoOo.o0O000O0_4 = adapter
        }
    }

    /**
     * Picks one of three item styles at random
     */
    fun pickRandomViewFactory(): ViewFactory {
        return when ((0..2).random(Random.Default)) {
            1 -> AlternateViewFactory()
            2 -> ExtraViewFactory()
            else -> DefaultViewFactory()
        }
    }
}
