package app.feed.card.adapter

import android.view.View
import app.ads.listeners.ContentItem

/**
 * Receives card taps with the bound item and the tapped card view.
 */
interface OnItemClickListener {

    fun onItemClick(item: ContentItem, itemView: View)
}
