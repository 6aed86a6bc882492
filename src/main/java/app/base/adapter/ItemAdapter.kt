/*
 * Base RecyclerView adapter over a fixed list. It takes a LayoutInflater from the context once,
 * and answers the item count and lookups from the list.
 */
package app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class ItemAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    val data: List<T>
) : RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getItem(position: Int): T? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size
}
