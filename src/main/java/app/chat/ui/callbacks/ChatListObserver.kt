package app.chat.ui.callbacks

import com.mc.cpyr.chat.ui.HomeFragment
import support.lifecycle.DataObserver

class ChatListObserver<T>(private val fragment: HomeFragment) : DataObserver<List<ChatMessage>> {
    override fun onChanged(list: List<ChatMessage>) {
        fragment.requireChatAdapter().setMessages(list)
        HomeFragment.requireBinding(fragment).recyclerView.scrollToPosition(
            fragment.requireChatAdapter().messages.size - 1
        )
        val adapter = fragment.requireChatAdapter()
        adapter.pagingModule.enabled = true
        adapter.pagingModule.listener = HistoryLoadListener(adapter, fragment)
    }
}
