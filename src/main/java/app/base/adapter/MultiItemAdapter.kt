/*
 * Adapter for items of several kinds. Subclasses register one layout per item type, each item
 * reports its own type, and the holder is inflated from the layout mapped to that type.
 */
package app.base.adapter

import android.util.SparseIntArray
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class MultiItemAdapter(data: MutableList<Any>? = null) : BaseQuickAdapter<Any, BaseViewHolder>(0, data) {

    private val layouts = SparseIntArray()

    protected fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    /**
     * Every item must implement MultiItemEntity, or this cast throws ClassCastException.
     */
    override fun getDefItemViewType(position: Int): Int = (data[position] as MultiItemEntity).itemType

    /**
     * A type that was never registered gets layout 0, the SparseIntArray default.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts.get(viewType))
}
