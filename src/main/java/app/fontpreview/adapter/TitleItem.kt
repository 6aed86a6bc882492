/*
 * Renders ItemRecord rows from an inflated layout: each bind sets the description and owner text
 * and loads the cover image from the item's first tag. Each ItemHolder also keeps one
 * ViewGroupHolder made from the adapter's title, the row's root view and its three content views.
 * Each bind passes that same object to the item's viewCache when one is set.
 */
package app.fontpreview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import net.diandroidwgx.tdpctsbanana.R
import support.core.util.CoroutineUtils
import api.base.ui.binding.BindingAdapter
import app.image.view.ImageLoader
import app.feed.model.ItemRecord
import app.feed.model.ViewGroupHolder
import app.fontpreview.ui.main.databinding.TitleItemBinding

class TitleItem constructor(
    val title: String,
) : BindingAdapter<ItemRecord>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemHolder {
        val inflate =
            layoutInflater.inflate(R.layout.k94, parent, false)
        return ItemHolder(
            inflate
        )
    }

    inner class ItemHolder(view: View) :
        BindingAdapter.BindingViewHolder<ItemRecord, ViewDataBinding>(
            view
        ) {
        // Built on first use from the title, the root view and the item's three child views.
        val binder = CoroutineUtils.ArrayUtils.lazyValue {
            ViewGroupHolder(
                title,
                (view.rootView),
                arrayListOf(
                    (binding as TitleItemBinding).descriptionText,
                    (binding as TitleItemBinding).coverImage,
                    (binding as TitleItemBinding).ownerText,
                ), ArrayList()
            )
        }

        override fun bind(item: ItemRecord) {
            (binding as TitleItemBinding).descriptionText.text = item.description
            (binding as TitleItemBinding).ownerText.text = item.owner
            // Both null and empty tags give "", which the image loader receives as is. For
            // example, tags ["a", "b"] load "a".
            val tag_ = item.tags?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
            ImageLoader.getInstance().applyWithDefaults(
                (binding as TitleItemBinding).coverImage,
                tag_
            )
            // When viewCache is null, the argument is not evaluated, so binder.value is not read
            // on that bind.
            item.viewCache?.accept(binder.value)
        }

    }
}
