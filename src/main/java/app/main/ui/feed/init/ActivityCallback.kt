/*
 * Acts as a function from a row position and item record to a display class; the position argument
 * is never read.
 */
package app.main.ui.feed.init

import app.feed.model.ItemRecord
import app.fontpreview.adapter.FontCardAdapter
import app.fontpreview.adapter.FontSampleAdapter
import app.fontpreview.adapter.FontScaleAdapter
import app.fontpreview.adapter.PageAdapter
import app.fontpreview.adapter.TitleItem
import kotlin.reflect.KClass

// Chooses the binder class from the item type and its tag count
object ActivityCallback : (Int, ItemRecord) -> KClass<*> {
    override fun invoke(index: Int, item: ItemRecord): KClass<*> {
        // Branch order matters: types 3 and 4 win whatever their tags, and null tags count as
        // zero, so type 1 with two tags gives PageAdapter.
        return when {
            item.type == 3 -> TitleItem::class
            item.type == 4 -> FontScaleAdapter::class
            (item.tags?.size ?: 0) >= 3 -> {
                FontCardAdapter::class
            }
            (item.tags?.size ?: 0) > 0 -> PageAdapter::class
            else -> FontSampleAdapter::class
        }
    }
}
