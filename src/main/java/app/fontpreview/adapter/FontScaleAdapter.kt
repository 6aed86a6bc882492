/*
 * Binds each ItemRecord into a row inflated from a data-binding layout. When the record's enabled
 * flag is true the row's views are hidden; otherwise they are filled with text and images from the
 * record. The view holder wires its select-area click once, in its constructor. On each bind of a
 * shown row it passes a lazily built holder of its views to the record's viewCache callback.
 */
package app.fontpreview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import api.base.ui.binding.BindingAdapter
import app.feed.model.ItemRecord
import app.feed.model.ViewGroupHolder
import app.fragment.databinding.FontScaleBinding
import app.image.view.ImageLoader
import app.support.text.codec.impl.StringCipher
import net.diandroidwgx.tdpctsbanana.R
import util.strings.StringDecoder

/**
 * Adapter for [ItemRecord] rows; the row's views are handed to the record's view callback.
 */
class FontScaleAdapter(val label: String) : BindingAdapter<ItemRecord>() {

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<Any, ViewDataBinding>(itemView) {
        init {
            (binding as FontScaleBinding).apply {
                // Set once per holder rather than on every bind, so a recycled row keeps this
                // single listener, which gets this holder and the adapter.
                selectArea.setOnClickListener(ItemClickListener(this@ItemViewHolder, this@FontScaleAdapter))
            }
        }

        // Created on first use: the row's views for the record's callback, with the root view.
        val viewsLazy = lazy {
            // Built once per holder and then reused, so the callback gets the same object each
            // time this row shows a new record; subtitle sits in its own second list, and divider
            // and selectArea are in neither list.
            ViewGroupHolder(label,itemView.rootView,
                arrayListOf((binding as FontScaleBinding).description,(binding as FontScaleBinding).icon, (binding as FontScaleBinding).title, (binding as FontScaleBinding).categoryIcon, (binding as FontScaleBinding).toggle),
                arrayListOf((binding as FontScaleBinding).subtitle)
            )
        }

        override fun bind(data: Any) {
            val item = data as ItemRecord

            // When enabled is true, all eight views, including the click area, are hidden and
            // nothing else is bound, so text set for an earlier record stays as it was, unseen.
            if (item.enabled) {
                (binding as FontScaleBinding).apply {
                    description.visibility = View.GONE
                    icon.visibility = View.GONE
                    divider.visibility = View.GONE
                    title.visibility =View.GONE
                    subtitle.visibility = View.GONE
                    categoryIcon.visibility = View.GONE
                    toggle.visibility = View.GONE
                    selectArea.visibility = View.GONE
                }
            } else {
                (binding as FontScaleBinding).apply {
                    // Visibility must be restored here because a recycled holder may have been
                    // hidden by an earlier enabled record.
                    description.visibility = View.VISIBLE
                    icon.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    title.visibility =View.VISIBLE
                    subtitle.visibility = View.VISIBLE
                    categoryIcon.visibility = View.VISIBLE
                    toggle.visibility = View.VISIBLE
                    selectArea.visibility = View.VISIBLE
                }

                val itemNote = item.description
                // GONE on a null or empty description takes the view out of the layout instead of
                // leaving a blank gap.
                if (itemNote.isNullOrEmpty()) {
                    (binding as FontScaleBinding).description.visibility = View.GONE
                } else {
                    (binding as FontScaleBinding).description.visibility = View.VISIBLE
                    (binding as FontScaleBinding).description.text = itemNote
                }

                // Only the first tag is used as the icon source; null or empty tags yield "",
                // which is still passed to the loader.
                val appIconUrl = item.tags?.firstOrNull().orEmpty()
                ImageLoader.getInstance().applyWithDefaults((binding as FontScaleBinding).icon, appIconUrl)

                val appName = item.header ?: StringDecoder.decode(byteArrayOf(), 253)
                (binding as FontScaleBinding).title.text = appName

                // The toggle shows one of two decrypted strings, picked by visible.
                val usageCount = if (item.visible) {
                    StringCipher.decrypt(byteArrayOf(), 125)
                } else {
                    StringCipher.decrypt(byteArrayOf(), 143)
                }
                (binding as FontScaleBinding).toggle.text = usageCount

                ImageLoader.getInstance().applyWithDefaults((binding as FontScaleBinding).categoryIcon, item.category ?: "")

                // With a null viewCache the views are never handed out and the lazy holder is not
                // built.
                item.viewCache?.accept(viewsLazy.value)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself.
        return ItemViewHolder(inflater.inflate(R.layout.s04, parent, false))
    }
}
