/*
 * When a scroll settles, checks whether the last visible row is the adapter's last message and, if
 * so, sets the view model's isRead to false.
 */
package app.chat.ui.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.conversation.HomeBinding
import com.mc.cpyr.chat.ui.HomeFragment
import common.strings.StringDecoder

class ScrollStateListener(val fragment: HomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state is handled, so the check runs once per scroll rather than during
        // dragging or settling.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val rv = fragment.binding.recyclerView
        val layoutManager = rv.layoutManager
        if (layoutManager == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 230))
        } else {
            // The cast throws ClassCastException for any layout manager that is not a
            // LinearLayoutManager.
            val manager = layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
            // Example: with 20 messages only position 19 matches; with none, size minus one is -1,
            // which equals the position returned when no item is visible.
            if (lastVisibleItemPosition == fragment.adapter.messages.size - 1) {
                fragment.viewModel.isRead.set(false)
                return
            }
        }
    }
}
