/*
 * Binds a ChatMessage to a data-binding row by setting the item and then refreshing the bindings
 * so the views update right away.
 */
package app.chat.ui.callbacks

import android.view.View
import app.chat.ui.binding.ChatMessageItemBinding
import app.chat.ui.ChatMessage
import app.ui.binding.holder.BindingViewHolder

class ChatViewHolder(itemView: View) : BindingViewHolder<ChatMessage>(itemView) {
    override fun onBind(item: ChatMessage) {
        (binding as ChatMessageItemBinding).setItem(item)
        (binding as ChatMessageItemBinding).refreshBindings()
    }
}
