/*
 * Adapter base over a fixed list that takes a LayoutInflater from the context once; getItem
 * returns null for positions outside the list.
 */
package app.base.lib.core.common.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : BaseViewHolder, T>(
    val context: Context,
    val items: List<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
