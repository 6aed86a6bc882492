/*
 * Base MultiType binder for items of any type that gives subclasses a holder's current adapter
 * position.
 */
package app.list.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseItemAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    fun positionOf(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
