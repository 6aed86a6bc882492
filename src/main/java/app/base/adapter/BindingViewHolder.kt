/*
 * Holder whose itemView is the binding root; subclasses bind a possibly null item.
 */
package app.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T, B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    abstract fun onBind(item: T?, position: Int)
}
