/*
 * Backs the chat screen. loadMessages pages group chat messages from RpgRepository into either the
 * full list or the newly loaded list, and updateItem fetches the next page. addItem and
 * updateMessage adjust the shared unread count in MessageCounter.
 */
package app.chat.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.mvvm.BaseViewModel
import app.binding.list.adapter.item.AdInfo.IdentifiedItem
import app.chat.common.counter.MessageCounter
import app.chat.ui.ChatMessage
import app.chat.ui.toItem
import app.chat.ui.toViewModel
import app.rpg.repo.RpgRepository
import app.account.model.PushMessage
import java.util.concurrent.LinkedBlockingQueue
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import kotlinx.coroutines.launch

class ChatViewModel : BaseViewModel() {

    val chatList = MutableLiveData<List<IdentifiedItem>>()

    val newMessages = MutableLiveData<List<IdentifiedItem>>()

    val isRead = ObservableBoolean(false)

    val queue = LinkedBlockingQueue<PushMessage>()

    val redPackResult = MutableLiveData<Pair<Int, Int>>()

    private var page = 0

    fun loadMessages(sessionId: String, page: Int, flag: Boolean) {
        this.page = page
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be set
        // directly. page is stored before the launch, so updateItem can advance from it.
        viewModelScope.launch {
            RpgRepository.getInstance().getGroupChat().fetchMemberPage(sessionId, page, PAGE_SIZE, -1).collect {
                if (it.isSuccess()) {
                    val items = it.data!!.map { message ->
                        if (message.type == MsgType.DEFAULT.type) message.toItem() else message.toViewModel()
                    }
                    // Only successful results are published. Failed results are dropped without
                    // notice.
                    if (flag) {
                        newMessages.value = items
                    } else {
                        chatList.value = items
                    }
                }
            }
        }
    }

    fun addItem(item: IdentifiedItem, read: Boolean) {
        if (!read) {
            MessageCounter.unreadCount.value = (MessageCounter.unreadCount.value ?: 0) + 1
        }
    }

    fun updateMessage(item: ChatMessage, read: Boolean) {
        if (read && item.readState.get() != MsgReadState.CLICK.state) {
            // Clamped at zero, so a decrement from 0 stays 0. A message already in the CLICK state
            // does not lower the count again.
            MessageCounter.unreadCount.value = maxOf((MessageCounter.unreadCount.value ?: 0) - 1, 0)
        }
    }

    fun updateItem(chatId: String, id: Int, flag: Boolean) {
        // After page 2 has been loaded, this requests page 3.
        loadMessages(chatId, page + 1, flag)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
