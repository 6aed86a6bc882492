/*
 * Turns ItemRecord entries into rows inflated from R.layout.ctq, filling description, owner and
 * image per record. Each holder lazily groups those three views under the adapter's title into a
 * ViewGroupHolder, which bind hands to the record's viewCache.
 */
package app.fontpreview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.view.ImageLoader
import app.feed.model.ItemRecord
import app.feed.model.ViewGroupHolder
import api.base.ui.binding.BindingAdapter
import app.main.ui.content.databinding.PageBinding
import net.diandroidwgx.tdpctsbanana.R

class PageAdapter(
    val title: String
) : BindingAdapter<ItemRecord>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.ctq, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(
        view: View
    ) : BindingViewHolder<ItemRecord, PageBinding>(view) {

        /**
         * NONE skips locking, so this relies on single-thread access, as RecyclerView binding is.
         * It is only built when bind meets a record with a non-null viewCache.
         */
        val views by lazy(LazyThreadSafetyMode.NONE) {
            ViewGroupHolder(
                key = title,
                view = view.rootView,
                views = arrayListOf(
                    binding.descriptionView,
                    binding.ownerView,
                    binding.imageView
                ),
                otherViews = mutableListOf()
            )
        }

        override fun bind(data: ItemRecord) {
            binding.descriptionView.text = data.description
            binding.ownerView.text = data.owner

            // Only the first tag serves as the image URL; a null or empty tags list passes an
            // empty string.
            val imageUrl = data.tags?.firstOrNull() ?: ""
            ImageLoader.getInstance().applyImage(binding.imageView, imageUrl)

            data.viewCache?.accept(views)
        }
    }
}
