/*
 * Appends items as a new list and notifies only the inserted range.
 */
package lib.adapter.multi

import com.drakeet.multitype.MultiTypeAdapter

open class MultiItemAdapter : MultiTypeAdapter() {

    fun appendItems(more: List<Any>) {
        val start = items.size
        items = items + more
        notifyItemRangeInserted(start, more.size)
    }
}
