/*
 * Builds and fills list-style article cards in the same pattern as ArticleAdapter, but with its
 * own layout. Each holder caches its views and a TextScaler and sends card clicks to the listener.
 * Binding fills the title from the item's summary and the subtitle from its description. When the
 * item has entries, the first one fills the thumbnail and the scaler is then applied to the whole
 * card, so a bind with no entries applies no scaling.
 */
package app.feed.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.binder.BaseItemAdapter
import app.ads.listeners.ContentItem
import app.textscale.view.TextScaler
import net.diandroidwgx.tdpctsbanana.R
import util.text.StringDecoder

class ArticleListAdapter(val listener: OnItemClickListener) : BaseItemAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.e2p, parent, false)
        return ItemHolder(view)
    }

    inner class ItemHolder(view: View) : BaseCardHolder(view) {
        val titleView: TextView = view.findViewById(com.qq.e.R.id.title)
        val subtitleView: TextView = view.findViewById(R.id.su4)
        val dateView: TextView = view.findViewById(R.id.date)
        val thumbnailView: ImageView = view.findViewById(R.id.bsv)
        /**
         * Each holder has its own TextScaler, which is reused for every item the recycled holder
         * shows.
         */
        val attacher = TextScaler()

        init {
            view.setOnClickListener {
                val item = item as? ContentItem
                if (item != null) listener.onItemClick(item, it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val h = holder as ItemHolder
        val item = data as ContentItem
        // Skip holders that are no longer bound to an adapter position
        if (positionOf(h) == -1) return
        item.bindItem(h.itemView)
        // This assignment comes after the position check, so a holder skipped at -1 keeps its
        // previous item for clicks.
        h.item = item

        h.titleView.text = item.summary
        h.subtitleView.text = item.description
        h.dateView.text = StringDecoder.decode(byteArrayOf(), 56)

        val entries = item.entries
        h.thumbnailView.visibility = View.VISIBLE
        if (entries.isNotEmpty()) {
            entries[0].bind(h.thumbnailView)
            // The scaler runs on the root itemView, not just the thumbnail, and only after the
            // first entry has been bound.
            h.attacher.applyTo(h.itemView)
        }
    }
}
