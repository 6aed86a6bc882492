/*
 * Base list adapter that inflates layoutResId for each row, lets the subclass wrap the view in its
 * holder, and binds items as T. A click handler is attached only if itemClickListener is non-null
 * when the holder is created, so a listener set later never reaches holders that already exist.
 */
package app.ui.shape.adapter.binding

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.list.binder.BaseItemAdapter
import app.ui.shape.adapter.listener.ItemClickListener
import app.ui.binding.holder.BindingViewHolderBase
import util.text.StringDecoder

/**
 * 可点击适配器
 * 支持项目点击事件处理
 */
abstract class ClickableAdapter<T, VH : BindingViewHolderBase<T>>(
    @LayoutRes val layoutResId: Int
) : BaseItemAdapter() {

    /** 项目点击监听器 */
    var itemClickListener: ItemClickListener? = null
    val selectedPositions = LinkedHashSet<Int>()

    /**
     * 创建视图持有者
     */
    abstract fun createViewHolder(view: View): VH

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val tag = StringDecoder.decode(byteArrayOf(), 198)
        Log.i(tag, StringDecoder.decode(byteArrayOf(), 131))
        val view = inflater.inflate(layoutResId, parent, false)
        val viewHolder = createViewHolder(view)

        // 设置点击监听器
        itemClickListener?.let { listener ->
            viewHolder.itemView.setOnClickListener(ItemClickHandler(listener, this, viewHolder))
        }

        return viewHolder
    }

    /**
     * The holder cast throws if the holder is not a BindingViewHolderBase. The cast to T is
     * erased, though, so a mismatched item only fails later, where bind uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as BindingViewHolderBase<T>
        viewHolder.bind(item as T)
    }
}
