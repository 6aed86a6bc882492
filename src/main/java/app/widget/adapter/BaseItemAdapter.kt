/*
 * Base item binder that accepts any item type with a plain RecyclerView holder.
 */
package app.widget.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseItemAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>()
