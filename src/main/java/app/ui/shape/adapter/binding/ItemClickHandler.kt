/*
 * Forwards a row click to the listener, passing the owning adapter's adapter property, the clicked
 * view and the holder's adapterPosition, read at click time rather than at creation.
 */
package app.ui.shape.adapter.binding

import android.view.View
import app.ui.shape.adapter.listener.ItemClickListener
import app.ui.binding.holder.BindingViewHolderBase

/**
 * 项目点击处理器
 * 负责处理项目点击事件并将其传递到监听器
 */
class ItemClickHandler<T, VH : BindingViewHolderBase<T>>(
    private val clickListener: ItemClickListener,
    private val adapter: ClickableAdapter<T, VH>,
    private val viewHolder: VH
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = adapter.adapter
        clickListener.onItemClick(item, v, viewHolder.adapterPosition)
    }
}
