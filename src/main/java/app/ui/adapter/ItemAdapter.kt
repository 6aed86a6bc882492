/*
 * Binds a nullable list of TagInfo into RecyclerView rows, each holding one image and one text
 * view. onCreateViewHolder inflates the row layout and looks up both views once per holder.
 * onBindViewHolder then decides which of them to show from the item's label, checked flag and
 * extra text. Binding also writes the row position into each item's count field, so the list is
 * changed as rows are bound.
 */
package app.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import net.diandroidwgx.tdpctsbanana.R

import app.data.model2.TagInfo

import common.util.view.ArrayUtils

class ItemAdapter(var items: MutableList<TagInfo>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no bind is requested.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        val viewHolder = holder as ItemViewHolder
        val item = items?.get(position)
        // A null entry shows the image alone, keeping whatever image resource the recycled view
        // last had.
        if (item == null) {
            viewHolder.imageView.visibility = View.VISIBLE
            viewHolder.textView.visibility = View.GONE
        } else {
            // count is overwritten on every bind; for example, the item in the third row gets 2.
            item.count = position
            // An empty or null label hides both views, leaving the row blank.
            if (TextUtils.isEmpty(item.label)) {
                viewHolder.imageView.visibility = View.GONE
                viewHolder.textView.visibility = View.GONE
            } else {
                viewHolder.imageView.visibility = View.VISIBLE
                // Checked rows show the d4r image and take text only from extra, while unchecked
                // rows show the label beside the akn image.
                if (item.checked) {
                    ArrayUtils.setImageResource(viewHolder.imageView, R.mipmap.d4r)
                    if (TextUtils.isEmpty(item.extra)) {
                        viewHolder.textView.visibility = View.GONE
                    } else {
                        viewHolder.textView.visibility = View.VISIBLE
                        viewHolder.textView.text = item.extra
                    }
                } else {
                    viewHolder.textView.visibility = View.VISIBLE
                    viewHolder.textView.text = item.label
                    ArrayUtils.setImageResource(viewHolder.imageView, R.mipmap.akn)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.dc_, parent, false)
        return ItemViewHolder(inflate)
    }


    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: AppCompatImageView = itemView.findViewById(R.id.tpj)
        val textView: AppCompatTextView = itemView.findViewById(R.id.odp)
    }
}
