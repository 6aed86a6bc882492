/*
 * Renders feed items as font cards in a RecyclerView. onCreateViewHolder inflates the card layout
 * and wraps it in a FontCardHolder. That holder's bind fills the description, the owner and up to
 * three tag images from an ItemRecord. bind then passes a lazily built ViewGroupHolder to the
 * item's viewCache callback when one is set; it holds the adapter's key, the root view and three
 * content views.
 */
package app.fontpreview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.ItemRecord
import app.feed.model.ViewGroupHolder
import app.image.view.ImageLoader
import api.base.ui.binding.BindingAdapter
import app.main.feature.fontpreview.databinding.FontCardBinding
import net.diandroidwgx.tdpctsbanana.R

class FontCardAdapter(
    val key: String
) : BindingAdapter<ItemRecord>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder{
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = inflater.inflate(R.layout.rss, parent, false)
        return FontCardHolder(view)
    }

    inner class FontCardHolder(
        itemView: View
    ) : BindingViewHolder<ItemRecord, ViewDataBinding>(itemView) {

        // Root view and content views handed to the item's callback
        private val previewData by lazy {
            // Built once per holder on its first bind and reused afterwards, so the callback gets
            // the same object for every item this recycled holder shows.
            val sampleViews = arrayListOf<View>(
                (binding as FontCardBinding).descriptionText,
                (binding as FontCardBinding).ownerText,
                (binding as FontCardBinding).tagsLayout,
            )
            ViewGroupHolder(key, itemView.rootView, sampleViews, ArrayList())
        }

        override fun bind(item: ItemRecord) {
            (binding as FontCardBinding).descriptionText.text = item.description
            (binding as FontCardBinding).ownerText.text = item.owner
            val tags = item.tags
            // Null or empty tags hide the whole tag row. Otherwise tags[0] exists, and a missing
            // second or third tag falls back to an empty string: with two tags, tagImage3 gets an
            // empty string.
            if(tags.isNullOrEmpty()){
                (binding as FontCardBinding).tagsLayout.visibility = View.GONE
            } else {
                (binding as FontCardBinding).tagsLayout.visibility = View.VISIBLE
                ImageLoader.getInstance().applyWithDefaults((binding as FontCardBinding).tagImage1, tags[0])
                ImageLoader.getInstance().applyWithDefaults((binding as FontCardBinding).tagImage2, tags.getOrElse(1) { "" })
                ImageLoader.getInstance().applyWithDefaults((binding as FontCardBinding).tagImage3, tags.getOrElse(2) { "" })
            }
            // Runs after the views are filled, so the callback sees this item's content; a null
            // viewCache skips it.
            item.viewCache?.accept(previewData)
        }
    }
}
