/*
 * Builds and fills feed cards for content items: onCreateViewHolder inflates the card layout and
 * wraps it in an ItemHolder, which looks up its text and image views once and sends clicks on the
 * whole card to the listener. onBindViewHolder then fills that holder from a ContentItem and
 * stores the item on it, so the click handler always reports the item bound last.
 */
package app.feed.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.data.text.codec.PageBinding
import app.list.binder.BaseItemAdapter
import app.ads.listeners.ContentItem
import net.diandroidwgx.tdpctsbanana.R
import util.text.StringDecoder

class ArticleAdapter(val listener: OnItemClickListener) : BaseItemAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.y0b, parent, false)
        return ItemHolder(view)
    }

    inner class ItemHolder(view: View) : BaseCardHolder(view) {
        val titleView: TextView = view.findViewById(com.qq.e.R.id.title)
        val subtitleView: TextView = view.findViewById(R.id.su4)
        val dateView: TextView = view.findViewById(R.id.date)
        val thumbnailView: ImageView = view.findViewById(R.id.bsv)

        init {
            view.setOnClickListener {
                // The item is read when the click happens, not when the holder is built, so a
                // click before any bind, or with a non-ContentItem stored, is ignored rather than
                // throwing.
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
        // The item is stored only after the position check, so a holder skipped at -1 keeps its
        // previous item for clicks.
        h.item = item

        h.titleView.text = item.summary
        h.subtitleView.text = PageBinding.decode(byteArrayOf(), 207)
        h.dateView.text = StringDecoder.decode(byteArrayOf(), 186)

        val entries = item.entries
        h.thumbnailView.visibility = View.VISIBLE
        // Only the first entry fills the thumbnail, and any further entries are ignored.
        if (entries.isNotEmpty()) {
            entries[0].bind(h.thumbnailView)
        }
    }
}
