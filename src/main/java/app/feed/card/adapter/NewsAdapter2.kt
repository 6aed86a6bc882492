/*
 * Binds ContentItem values into cards that show a title, subtitle, date and up to three
 * thumbnails. CardHolder finds its views and sizes the thumbnail row once, when it is created.
 * onBindViewHolder fills those views and stores the item on the holder, where the click listener
 * reads it back.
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
import common.util.math.ext.roundUp
import net.diandroidwgx.tdpctsbanana.R

class NewsAdapter2(val listener: OnItemClickListener) : BaseItemAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.k8q, parent, false)
        return CardHolder(view)
    }

    /**
     * The casts expect only CardHolder holders and ContentItem items here; anything else throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as CardHolder
        item as ContentItem
        val pos = positionOf(holder)
        // At -1 the bind stops, so the views and the stored item keep their earlier values.
        if (pos == -1) return
        item.bindItem(holder.itemView)
        holder.item = item
        holder.titleView.text = item.summary
        holder.subtitleView.text = item.description
        holder.dateView.text = item.titleText
        val entries= item.entries
        // With two entries, slots 0 and 1 show them and slot 2 becomes INVISIBLE but keeps its
        // space; entries past index 2 are never shown.
        holder.thumbViews.forEachIndexed { index, view ->
            if (index > entries.lastIndex){
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
                entries[index].bind(view)
            }
        }
        holder.exposureTracker.applyTo(holder.itemView)
    }

    inner class CardHolder(view: View) : BaseCardHolder(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val subtitleView: TextView = view.findViewById(R.id.su4)
        val dateView: TextView = view.findViewById(R.id.date)
        val thumbViews: Array<ImageView> = arrayOf(
            view.findViewById(R.id.bsv),
            view.findViewById(R.id.ej7),
            view.findViewById(R.id.i13)
        )
        val exposureTracker = TextScaler()

        init {
            // Set once per holder, it reads item at click time, so a recycled holder reports its
            // current item; a null item makes the click do nothing.
            view.setOnClickListener { v: View ->
                (item as? ContentItem)?.let {
                    listener.onItemClick(it, v)
                }
            }
            // Thumbnail row height: a third of the usable screen width at a 1.4 aspect ratio
            thumbViews[0].parent.let {
                it as ViewGroup
                it.layoutParams?.let { lp->
                    val density = view.context.resources.displayMetrics.density
                    // At 1080 px and density 3 this is 1080 - 72 - 24 = 984, so each third is 328
                    // and the height is 328 / 1.4 ≈ 234.3 after roundUp.
                    val parentWidth = ScreenUtils.getScreenWidth() - (12 * density * 2).toInt() - density * 4 * 2
                    val itemWidth = parentWidth / 3f
                    lp.height = ((itemWidth.roundUp()) / 1.4f).roundUp()
                    // Assigning layoutParams back makes the parent lay out again with the new
                    // height.
                    it.layoutParams = lp
                }
            }
        }
    }
}
