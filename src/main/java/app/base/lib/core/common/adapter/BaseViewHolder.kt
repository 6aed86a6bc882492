/*
 * Holder built from a data binding, with the binding's root as the item view.
 */
package app.base.lib.core.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindData(data: Any, position: Int)
}
