package app.ui.shape.adapter.binding

import androidx.annotation.LayoutRes
import app.ui.binding.holder.BindingViewHolderBase

/**
 * 简单可点击适配器
 * 使用基础ViewHolder实现
 */
abstract class SimpleClickableAdapter<T>(
    @LayoutRes layoutResId: Int
) : ClickableAdapter<T, BindingViewHolderBase<T>>(layoutResId)
