/*
 * Multi-type adapter for IdentifiedItem rows, with a message-list view of its data.
 */
package app.adapter.base.multi.core

import app.binding.list.adapter.item.AdInfo.IdentifiedItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class MultiItemAdapter : BaseMultiItemQuickAdapter<IdentifiedItem, BaseViewHolder>() {

    /**
     * This is the adapter's own list, not a copy, so edits to it skip change notification.
     */
    val messages: MutableList<IdentifiedItem>
        get() = data

    fun setMessages(list: List<IdentifiedItem>) {
        setList(list)
    }
}
