/*
 * Renders feed items as font sample rows. FontSampleHolder writes the description, author and
 * owner text from an ItemRecord. It then passes a lazily created ViewGroupHolder to the item's
 * viewCache callback if one is present. That holder carries the adapter's key, the root view and
 * those three text views.
 */
package app.fontpreview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.ItemRecord
import app.feed.model.ViewGroupHolder
import api.base.ui.binding.BindingAdapter
import app.main.feature.fontpreview.databinding.FontSampleBinding
import net.diandroidwgx.tdpctsbanana.R

class FontSampleAdapter(
    val key: String,
) : BindingAdapter<ItemRecord>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder{
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.egd, parent, false)
        return FontSampleHolder(view)
    }

    inner class FontSampleHolder(
        itemView: View
    ) : BindingViewHolder<ItemRecord, ViewDataBinding>(itemView) {

        // Root view and text views handed to the item's callback
        private val previewData by lazy {
            // Created on first access and kept for the holder's lifetime, so each later item bound
            // to it hands over the same instance.
            val sampleViews = arrayListOf<View>(
                (binding as FontSampleBinding).descriptionText,
                (binding as FontSampleBinding).authorText,
                (binding as FontSampleBinding).ownerText
            )
            ViewGroupHolder(key, itemView.rootView, sampleViews, ArrayList())
        }

        override fun bind(item: ItemRecord) {
            (binding as FontSampleBinding).descriptionText.text = item.description
            (binding as FontSampleBinding).authorText.text = item.author
            (binding as FontSampleBinding).ownerText.text = item.owner
            // Text is set first so the callback sees the current item; a null viewCache skips the
            // call.
            item.viewCache?.accept(previewData)
        }
    }
}
