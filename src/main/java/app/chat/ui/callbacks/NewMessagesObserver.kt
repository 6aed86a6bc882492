/*
 * Prepends each non-empty list to the adapter's messages and notifies the inserted range; if the
 * adapter held nothing before, it also asks for a full refresh.
 */
package app.chat.ui.callbacks

import com.mc.cpyr.chat.ui.HomeFragment
import support.lifecycle.DataObserver
import app.binding.list.adapter.item.AdInfo.IdentifiedItem

class NewMessagesObserver<T>(private val fragment: HomeFragment) : DataObserver<List<IdentifiedItem>> {

    override fun onChanged(list: List<IdentifiedItem>) {
        if (list.isNotEmpty()) {
            val adapter = fragment.adapter
            adapter.messages.addAll(0, list)
            adapter.notifyItemRangeInserted(0, list.size)

            // The sizes are equal only when the message list was empty before this insert.
            if (adapter.messages.size == list.size) {
                adapter.notifyDataSetChanged()
            }
        }
    }

}
