/*
 * RecyclerView holder that gets the data binding for its item view when it is constructed and
 * forwards bind to the subclass's onBind.
 */
package app.ui.binding.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingViewHolder<T>(itemView: View) : BindingViewHolderBase<T>(itemView) {

    /**
     * !! turns a null result into a NullPointerException when the holder is created.
     */
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

    abstract fun onBind(item: T)

    override fun bind(item: T) {
        onBind(item)
    }
}
