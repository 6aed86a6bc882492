/*
 * Handles each pushed chat message seen by the home screen: it casts the value to PushMessage,
 * appends it to the fragment's adapter and decides whether the list should scroll to it. When the
 * fragment's lifecycle is exactly STARTED, queued view-model items still marked unread are drained
 * and shown as toast alerts. In any other state, the message is handed to the view model instead.
 * A new-packet message also schedules a guide over the first list row, with a delayed fallback.
 * All state lives in the fragment's view model, adapter and binding.
 */
package app.chat.ui.callbacks

import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.model.PushMessage
import app.binding.conversation.HomeBinding
import app.chat.ui.toItem
import app.chat.ui.toViewModel
import app.common.Toolkit
import lib.base.core.common.util.log.Logger
import app.strings.builder.BuilderDecoder
import app.strings.codec.StringDecoder
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import kotlinx.coroutines.launch
import oooOOooo.oo0OOO00.oOooo000.oOOOOoo0

class HomeMessageHandler<T>(
    private val fragment: HomeFragment
) : Observer<T> {
    /**
     * The cast to PushMessage throws ClassCastException if the observed data is any other type,
     * whatever T is declared as.
     */
    override fun onChanged(obj: T) {
        val message = obj as PushMessage
        if (Toolkit.isLogEnabled(1)) {
            val logger = Logger.getLogger(oOOOOoo0(byteArrayOf(), 50) + HomeFragment::class.java.simpleName)
            logger.d(
                BuilderDecoder.appendDecoded(
                    byteArrayOf(), 166,
                    StringBuilder().append(oOOOOoo0(byteArrayOf(), 75)).append(fragment.lifecycle.currentState)
                )
            )
        }

        // Only the exact STARTED state counts, so RESUMED or CREATED take the other path, where
        // the message goes to the view model through addItem.
        val isThe = fragment.lifecycle.currentState == Lifecycle.State.STARTED
        if (isThe) {
            fragment.lifecycleScope.launch {
                // Drains the queue until it is empty, and items whose isRead differs from
                // MsgReadState.DEFAULT are dropped without an alert.
                while (fragment.viewModel.queue.isNotEmpty()) {
                    val item = fragment.viewModel.queue.poll()
                    if (item != null && item.isRead == MsgReadState.DEFAULT.state) {
                        fragment.showToastAlert(item)
                    }
                }
            }
        }

        // Computed before the new item is added. With 10 messages, last visible position 9 and no
        // refresh running, the list follows the new message; at position 7 it stays put.
        val shouldAutoScroll = (fragment.binding as HomeBinding).recyclerView.getLayoutManager().let { lm ->
            val llm = lm as LinearLayoutManager
            llm.findLastVisibleItemPosition() == fragment.adapter.messages.size - 1 && !fragment.isRefreshing
        }

        val vm = fragment.viewModel
        val adapter = fragment.adapter
        val newMsg = if (message.type == MsgType.DEFAULT.type) message.toItem() else message.toViewModel()
        if (!isThe) {
            vm.addItem(newMsg, false)
        }
        if (shouldAutoScroll) {
            vm.isRead.set(false)
        } else {
            vm.isRead.set(true)
        }
        adapter.messages.add(newMsg)
        adapter.notifyItemInserted(adapter.messages.size - 1)
        // Going from an empty list to one item also triggers a full rebind after the insert
        // notification.
        if (adapter.messages.size == 1) {
            adapter.notifyDataSetChanged()
        }

        if (shouldAutoScroll) {
            (fragment.binding as HomeBinding).recyclerView.let { recyclerView ->
                if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) {
                    val lm = recyclerView.getLayoutManager() as LinearLayoutManager
                    // When the last item is not fully visible, stacking from the end is switched
                    // on once and the manager is set again, so the list anchors at the bottom.
                    if (lm.findLastCompletelyVisibleItemPosition() < (fragment.adapter.messages.size - 1) && !lm.stackFromEnd) {
                        lm.setStackFromEnd(true)
                        (fragment.binding as HomeBinding).recyclerView.setLayoutManager(lm)
                    }
                }
                // The scroll waits 200 ms and checks for emptiness again, since the messages may
                // be cleared in between.
                recyclerView.postDelayed({
                    if (fragment.adapter.messages.isNotEmpty()) {
                        recyclerView.smoothScrollToPosition(fragment.adapter.messages.size - 1)
                    }
                }, 200)
            }
        }

        if (Toolkit.isLogEnabled(1)) {
            val logger = Logger.getLogger(StringDecoder.decode(byteArrayOf(), 207) + HomeFragment::class.java.simpleName)
            logger.d(StringDecoder.decode(byteArrayOf(), 4) + message.type)
        }

        if (message.type == MsgType.NEW_PACKET.type) {
            // Shared between the layout task and the delayed task
            var guide: Any? = null
            val stepBox = (fragment.binding as HomeBinding).recyclerView

            stepBox.doOnLayout {
                Toolkit.taskQueue(fragment).post {
                    val list = (fragment.binding as HomeBinding).recyclerView
                    list.findViewHolderForAdapterPosition(0)?.let { item ->
                        guide = BuilderHelper.showGuide(list, item, fragment)
                    }
                }
            }

            // Show the guide later if it has not been shown yet
            stepBox.postDelayed({
                // The layout task writes guide, so a non-null value means it already found row 0;
                // if row 0 still has no view holder, nothing is shown.
                if (guide == null) {
                    val list = (fragment.binding as HomeBinding).recyclerView
                    list.findViewHolderForAdapterPosition(0)?.let { item ->
                        guide = BuilderHelper.showGuide(list, item, fragment)
                    }
                }
            }, 5_000)
        }
    }
}
