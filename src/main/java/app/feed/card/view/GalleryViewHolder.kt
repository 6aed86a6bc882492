/*
 * Binds a native ad to a gallery-style card layout that has a body text view as well as a title,
 * image, media container and action button. createContentView must run first: it inflates the
 * layout, stores the GalleryCardBinding in the lateinit binding and returns its root. Every getter
 * reads from that binding and throws if it has not been set.
 */
package app.feed.card.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import net.diandroidwgx.tdpctsbanana.R
import ads.nativead.binder.AdViewBinder
import app.ad.banner.slot.BannerModel
import app.ui.binding.view.GalleryCardBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.DataBindingComponent

class GalleryViewHolder : AdViewBinder() {

    lateinit var binding: GalleryCardBinding

    override fun getTitleView(): TextView? = binding.titleView
    override fun getBodyView(): TextView? = binding.body
    override fun getMediaContainer(): ViewGroup? = binding.container

    override fun getImageView(): ImageView? = binding.imageView
    override fun getCtaView(): TextView? = binding.actionButton

    override fun createContentView(context: Context, inflater: ViewGroup, model: BannerModel): View {
        LayoutInflater.from(context).apply {
            val layoutId = GalleryCardBinding.layoutId
            val dataBinderMapper: DataBindingComponent? = DataBindingUtil.getDefaultComponent()
            (DataBindingUtil.inflate<ViewDataBinding>(this, R.layout.g0r, inflater, false, null) as GalleryCardBinding).also {
                binding = it
                // This return leaves createContentView itself, not just the lambda, because apply
                // and also are inline.
                return it.root
            }
        }

    }

}
