/*
 * Replaces the home adapter's messages with each new list, scrolls to the end, then enables
 * up-fetch with a HomeProgressTask as its listener.
 */
package app.chat.ui.callbacks

import com.mc.cpyr.chat.ui.HomeFragment
import support.lifecycle.DataObserver
import app.binding.list.adapter.item.AdInfo.IdentifiedItem

class ChatListObserver<T>(private val fragment: HomeFragment) : DataObserver<List<IdentifiedItem>> {
    override fun onChanged(list: List<IdentifiedItem>) {
        fragment.adapter.setMessages(list)
        // Targets the last index; after an empty list this is -1.
        fragment.binding.recyclerView.scrollToPosition(
            fragment.adapter.messages.size - 1
        )
        val adapter = fragment.adapter
        adapter.upFetchModule.isUpFetchEnable = true
        adapter.upFetchModule.setOnUpFetchListener(HomeProgressTask(adapter, fragment))
    }
}
