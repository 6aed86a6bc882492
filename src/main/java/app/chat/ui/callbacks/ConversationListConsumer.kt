/*
 * Handles a loaded conversation list for the home screen, using only its first entry. An empty
 * list, or a first entry with no session id, puts the state layout into its empty state and stops.
 * Otherwise the session id is stored on the fragment and the content view is shown. Observers for
 * chat list, new messages and IM events are then bound to the fragment, message loading starts,
 * and the unread count label is filled.
 */
package app.chat.ui.callbacks

import com.mc.cpyr.chat.bean.ConversationBean
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.work.IMWork
import com.vellafen.baselib.view.state.StateStatus
import app.base.rx.ValueConsumer
import app.chat.common.counter.MessageCounter
import util.text.StringDecoder

class ConversationListConsumer<T>(
    val homeFragment: HomeFragment
) : ValueConsumer {
    override fun accept(it: Any?) {
        // Unchecked cast, so a value that is not a List fails here with a ClassCastException.
        val list = it as List<ConversationBean>
        if (list.isNotEmpty()) {
            val bean = list[0]
            val sessionId = bean.sessionId
            if (sessionId == null) {
                homeFragment.binding.stateLayout.showEmpty(StringDecoder.decode(byteArrayOf(), 78))
                return
            }
            // loadMessages below reads this field with !!, so the null check above is what keeps
            // that call from throwing.
            homeFragment.sessionId = sessionId
            val layout = homeFragment.binding.stateLayout
            // The layout switches to content only from a non-default status; a layout already in
            // DEFAULT is left as it is.
            if (layout.status != StateStatus.DEFAULT) {
                layout.switchTo(layout.contentView, null)
            }

            val fragment = homeFragment
            val vm = fragment.viewModel

            vm.apply {
                // Each call to accept registers new observer instances against the fragment, so a
                // repeated callback adds further observers rather than replacing the earlier ones.
                chatList.observe(
                    fragment,
                    ChatListObserver<Any>(fragment)
                )
                newMessages.observe(
                    fragment,
                    NewMessagesObserver<Any>(fragment)
                )
            }

            IMWork.eventLiveData.observe(
                fragment,
                HomeMessageHandler(fragment)
            )

            // Reading the lazy value creates the IM work object on first use and then adds it as a
            // lifecycle observer.
            fragment.lifecycle.addObserver(fragment.imWorkLazy.value)

            fragment
                .viewModel
                .loadMessages(
                    fragment.sessionId!!,
                    0,
                    false
                )

            // a missing count is shown as 0
            fragment.binding.countView.text =
                (MessageCounter.unreadCount.getValue() ?: 0).toString()
        } else {
            homeFragment.binding.stateLayout.showEmpty(StringDecoder.decode(byteArrayOf(), 132))
        }

    }
}
