package app.chat.ui.callbacks

import com.mc.cpyr.chat.ui.HomeFragment
import support.lifecycle.DataObserver

class NewMessagesObserver<T>(private val fragment: HomeFragment) : DataObserver<List<ChatMessage>> {

    override fun onChanged(list: List<ChatMessage>) {
        if (list.isNotEmpty()) {
            val adapter = fragment.requireChatAdapter()
            adapter.messages.addAll(0, list)
            adapter.notifyItemRangeInserted(0, list.size)

            if (adapter.messages.size == list.size) {
                adapter.notifyDataSetChanged()
            }
        }
    }

}
