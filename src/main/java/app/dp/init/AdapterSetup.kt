/*
 * Configures MultiTypeAdapter instances for the feed. setupFragment registers a delegate for the
 * grouped item type. setupAdapter registers five binders for ItemRecord, and its linker must
 * return the class of one of those five binders for each item. The remaining helpers build a
 * spacing decoration from screen density, swap the first type-1 record to the front, and pick one
 * of three item factories at random.
 */
package app.dp.init

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.feed.model.ItemCallback
import app.feed.model.ItemRecord
import ads.nativead.binder.ViewFactory
import app.fragment.model.KeyedPair as GroupItem
import app.fontpreview.adapter.FontCardAdapter
import app.fontpreview.adapter.FontSampleAdapter
import app.fontpreview.adapter.FontScaleAdapter
import app.fontpreview.adapter.GroupItemDelegate
import app.fontpreview.adapter.PageAdapter
import app.fontpreview.adapter.TitleItem
import app.main.ui.feed.init.ActivityCallback
import app.ui.tutorial.holder.SkdViewHolder as AlternateViewFactory
import app.ui.tutorial.holder.R9aViewHolder as DefaultViewFactory
import app.ui.tutorial.holder.OuxViewHolder as ExtraViewFactory
import common.ui.view.ViewFactoryImpl
import app.guard.text.codec.runtime.StringDecoder
import kotlin.random.Random
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/**
 * Sets up feed list adapters and item decorations
 */
object AdapterSetup {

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
        adapter: MultiTypeAdapter,
        callback: ItemCallback?
    ) {
        // One consumer is built per call and shared only with the delegate registered below; the
        // callback it receives may be null.
        val consumer = FragmentEventConsumer(callback, activity)

        // Register the group item binder
        adapter.register(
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
        // Adding 0.5 before truncation rounds to the nearest pixel. At density 2.75, 10 dp gives
        // 28 px and 5 dp gives 14 px.
        val horizontalMargin = (10 * displayMetrics.density + 0.5f).toInt()
        val verticalMargin = (5 * displayMetrics.density + 0.5f).toInt()

        // The Rect holds left, top, right and bottom, so left and right share one margin and top
        // and bottom share the other.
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
        // Working on a copy leaves the caller's list unchanged; an empty input returns an empty
        // copy.
        val mutableList = list.toMutableList()

        // Locate the first item of type 1
        val headerIndex = mutableList.indexOfFirst { it.type == 1 }
        // indexOfFirst gives -1 when no record has type 1, and 0 means that record is already
        // first, so only an index above 0 triggers the swap.
        headerIndex.takeIf { it > 0 }?.let {
            // Swap it to position 0
            mutableList[headerIndex] = mutableList[0].also {
                // The old first element is read before this block runs, so that element is what
                // the outer assignment stores at headerIndex.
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
        adapter: MultiTypeAdapter,
        source: String
    ) {
        // Register the item class
        val clazz = ItemRecord::class.java

        // Create fresh binder instances
        val binders = arrayOf(
            PageAdapter(source),
            FontCardAdapter(source),
            TitleItem(source),
            FontScaleAdapter(source),
            FontSampleAdapter(source)
        )

        // ActivityCallback picks the binder class for each item
        adapter.register(clazz).to(*binders).withKotlinClassLinker { position, item ->
            ActivityCallback(position, item) as KClass<out ItemViewDelegate<ItemRecord, *>>
        }
    }

    /**
     * Picks one of three item styles at random
     */
    fun pickRandomBinder(): ViewFactory {
        // (0..2).random picks 0, 1 or 2 with equal odds, so each factory is chosen about a third
        // of the time, with the default on 0.
        return when ((0..2).random(Random.Default)) {
            1 -> AlternateViewFactory()
            2 -> ExtraViewFactory()
            else -> DefaultViewFactory()
        }
    }
}
