/*
 * Shows withdraw records as rows. The record's amount, description and date are copied straight
 * into the bound text views, with no formatting or click handling.
 */
package app.ui.cards.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.model.WithdrawRecord
import app.base.mvvm.BindingAdapter
import app.ui.databinding.RecordItemBinding
import net.diandroidwgx.tdpctsbanana.R

class HeaderDelegate : BindingAdapter<WithdrawRecord>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.opo, parent, false)
        return HeaderViewHolder(root)
    }

    inner class HeaderViewHolder(itemView: View) : BindingItemHolder<Any>(itemView) {
        override fun bind(data: Any) {
            // The cast assumes every item this delegate receives is a WithdrawRecord, and the next
            // line assumes the holder's binding is a RecordItemBinding. A mismatch in either
            // throws ClassCastException.
            val entry = data as WithdrawRecord
            val binding = binding as RecordItemBinding
            binding.amountText.text = entry.amount
            binding.descText.text = entry.desc
            binding.footer.text = entry.date
        }
    }
}
