/*
 * Renders selectable amount entries as list rows. It inflates a row view, writes the entry's
 * amount, and picks one of three looks for the text and footer. Clicks are throttled and passed to
 * the adapter's click listener only when the entry's model is not disabled. When choosing the
 * look, the disabled state takes priority over selection.
 */
package app.ui.cards.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.mvvm.BindingAdapter
import app.core.di.AppComponentHolder
import app.sdk.init.throttleClicks
import wallet.ui.SelectableItem
import app.ui.databinding.SelectableItemBinding
import net.diandroidwgx.tdpctsbanana.R

class CardDelegate : BindingAdapter<SelectableItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves the view unattached, because RecyclerView attaches rows itself.
        val root = inflater.inflate(R.layout.ugl, parent, false)
        return CardViewHolder(root)
    }

    inner class CardViewHolder(itemView: View) : BindingItemHolder<Any>(itemView) {
        init {
            itemView.throttleClicks { view ->
                val listener = itemClickListener
                if (listener != null) {
                    // Disabled cards do not report clicks
                    val item = (adapter.items[position] as SelectableItem).takeIf { !it.model.isDisabled() }
                    item?.let {
                        listener.onItemClick(view, position, it)
                    }
                }
            }
        }

        override fun bind(data: Any) {
            // Data arrives as Any and is cast here. A non-SelectableItem value throws
            // ClassCastException.
            val entry = data as SelectableItem
            val binding = binding as SelectableItemBinding
            binding.amountText.text = entry.model.amount.toString()
            // Branch order matters: an entry that is both disabled and selected takes the first
            // branch and gets the disabled look.
            when {
                entry.model.isDisabled() -> {
                    // Every branch sets both text colors and the footer background, so a recycled
                    // row never keeps the previous entry's style.
                    binding.amountText.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.m40))
                    binding.descText.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.m40))
                    binding.footer.setBackgroundResource(R.drawable.esc)
                }

                entry.selected -> {
                    binding.amountText.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.icf))
                    binding.descText.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.icf))
                    binding.footer.setBackgroundResource(R.drawable.nvn)
                }

                else -> {
                    binding.amountText.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.lj6))
                    binding.descText.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.lj6))
                    binding.footer.setBackgroundResource(R.drawable.iia)
                }
            }
        }
    }
}
