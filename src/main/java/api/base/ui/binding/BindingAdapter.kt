package api.base.ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as oo000Ooo
import androidx.databinding.DataBindingUtil as oo0o0OOO

/**
 * @description: 使用 ViewDataBinding 绑定条目的适配器
 */
abstract class BindingAdapter<T : Any> : oo000Ooo<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T : Any, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        val binding: DB = oo0o0OOO.bind<DB>(view)!!

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).run {
            bind(item)
            binding.executePendingBindings()
        }
    }
}
