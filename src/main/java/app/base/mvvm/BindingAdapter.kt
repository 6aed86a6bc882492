/*
 * MultiType item binder whose holders wrap a data binding of the item view. Binding an item calls
 * the holder's bind, then runs pending bindings at once. itemClickListener holds the click
 * callback.
 */
package app.base.mvvm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BindingAdapter<T : Any> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    var itemClickListener: OnItemClickListener<T>? = null

    abstract inner class BindingItemHolder<D : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        abstract fun bind(data: D)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingAdapter<T>.BindingItemHolder<Any>).run {
            bind(item)
            // Running the bindings now updates the row's views before RecyclerView measures it,
            // instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }
}
