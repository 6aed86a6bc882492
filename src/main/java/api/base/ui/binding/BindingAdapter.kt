package api.base.ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import oO0ooO0O.oOooo000.o0O000O0.oo000Ooo
import oooOOooo.o0OOOoo0.oo0o0OOO

/**
 * @description: 使用 ViewDataBinding 绑定条目的适配器
 */
abstract class BindingAdapter<T : Any> : oo000Ooo<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T : Any, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        val binding: DB = oo0o0OOO.o0O000O0<DB>(view)!!

        abstract fun bind(item: T)
    }

    override fun oo000Ooo(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).run {
            bind(item)
            binding.oo0OO000()
        }
    }
}
