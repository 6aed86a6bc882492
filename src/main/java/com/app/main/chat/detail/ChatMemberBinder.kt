/*
 * Item binder that shows each ChatMessage as a row of the layout given to the constructor, caching
 * three text views in Holder.
 */
package com.app.main.chat.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatMessage
import com.drakeet.multitype.ItemViewBinder
import net.diandroidwgx.tdpctsbanana.R

class ChatMemberBinder(private val layoutId: Int) :
    ItemViewBinder<ChatMessage, ChatMemberBinder.Holder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(inflater.inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, item: ChatMessage) {
        holder.nameText.text = item.senderName
        // timeText and amount are read once with get(), so a later change shows only after the row
        // is bound again.
        holder.timeText.text = item.timeText.get()
        holder.amountText.text = item.amount.get()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A missing id makes findViewById return null, and the non-null property then throws when
         * the holder is created.
         */
        val nameText: TextView = itemView.findViewById(R.id.name_text)
        val timeText: TextView = itemView.findViewById(R.id.time_text)
        val amountText: TextView = itemView.findViewById(R.id.amount_text)
    }
}
