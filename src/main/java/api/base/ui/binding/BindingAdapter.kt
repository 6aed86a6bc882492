/*
 * An item binder whose view holders wrap a data-binding object. Each bind fills in the item and
 * then flushes the pending bindings immediately.
 */
package api.base.ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import androidx.databinding.DataBindingUtil

/**
 * @description: 使用 ViewDataBinding 绑定条目的适配器
 */
abstract class BindingAdapter<T : Any> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T : Any, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Binds the already-inflated item view. The !! throws if bind returns null.
         */
        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).run {
            bind(item)
            // Applies the changes now rather than on the next frame, so a recycled row never shows
            // stale data.
            binding.executePendingBindings()
        }
    }
}
