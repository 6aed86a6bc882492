/*
 * Base RecyclerView holder that declares bind. T is covariant, and @UnsafeVariance lets bind still
 * take a T as a parameter.
 */
package app.ui.binding.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolderBase<out T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: @UnsafeVariance T)
}
