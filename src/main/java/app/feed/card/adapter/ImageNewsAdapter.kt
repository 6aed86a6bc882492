/*
 * Turns ContentItem data into feed cards that show three text fields and one thumbnail, and
 * reports card taps to the given OnItemClickListener. onCreateViewHolder builds an
 * ImageNewsHolder, which finds its views and sizes the image once. onBindViewHolder then fills
 * those views and stores the data in holder.item, which the click handler reads back later.
 */
package app.feed.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.core.common.utils.ScreenUtils
import app.ads.listeners.ContentItem
import app.textscale.view.TextScaler
import app.list.binder.BaseItemAdapter
import net.diandroidwgx.tdpctsbanana.R
import kotlin.math.roundToInt

class ImageNewsAdapter(val listener: OnItemClickListener) :
    BaseItemAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ImageNewsHolder(inflater.inflate(R.layout.ona, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        holder as ImageNewsHolder
        data as ContentItem
        // Stops before touching any view when positionOf reports NO_POSITION, so the holder keeps
        // its previous data and item.
        if (positionOf(holder) == RecyclerView.NO_POSITION) return
        data.bindItem(holder.itemView)
        // The click handler reads this field instead of capturing data, so each rebind changes
        // which item a later tap reports.
        holder.item = data
        holder.titleView.text = data.summary
        holder.subtitleView.text = data.description
        holder.dateView.text = data.titleText
        val entries = data.entries
        holder.imageView.apply {
            visibility = View.VISIBLE
            if (entries.isNotEmpty()) {
                // Only the first entry is bound. With no entries, the image is still made visible
                // but nothing new is bound to it.
                val resource = entries[0]
                resource.bind(this)
                holder.exposureTracker.applyTo(holder.itemView)
            }
        }
    }

    /**
     * The class is inner so the click handler can reach the adapter's listener.
     */
    inner class ImageNewsHolder(itemView: View) :
        BaseCardHolder(itemView) {

        val titleView: TextView = itemView.findViewById(com.qq.e.R.id.title)
        val subtitleView: TextView = itemView.findViewById(R.id.su4)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val imageView: ImageView = itemView.findViewById(R.id.bsv)
        val exposureTracker: TextScaler = TextScaler()

        init {
            itemView.setOnClickListener {
                val data = item
                if (data is ContentItem) {
                    listener.onItemClick(data, it)
                }
            }
            // Image takes 133/360 of the screen width, height keeps a 0.56 ratio
            imageView.layoutParams?.apply {
                // Worked example: a 1080 px screen gives 1080*133/360 = 399 px wide and
                // round(399*0.56) = 223 px high. This is skipped when layoutParams is null.
                width = ScreenUtils.getScreenWidth() * 133 / 360
                height = (width * 0.56f).roundToInt()
                imageView.layoutParams = this
            }
        }
    }
}
