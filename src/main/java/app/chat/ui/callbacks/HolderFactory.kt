/*
 * Adapter for nullable ChatMessage items using the given layout id, creating one ChatViewHolder
 * per view it is handed.
 */
package app.chat.ui.callbacks

import android.view.View
import app.chat.ui.ChatMessage
import app.ui.binding.holder.BindingViewHolderBase
import app.ui.shape.adapter.binding.SimpleClickableAdapter

class HolderFactory(layoutId: Int) : SimpleClickableAdapter<ChatMessage?>(layoutId) {
    override fun createViewHolder(view: View): BindingViewHolderBase<ChatMessage?> {
        return ChatViewHolder(view)
    }
}
