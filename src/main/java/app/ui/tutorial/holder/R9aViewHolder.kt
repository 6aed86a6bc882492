/*
 * Binds a native banner ad to the R9a layout, with each getter returning a view from the stored
 * binding.
 */
package app.ui.tutorial.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.binder.AdViewBinder
import app.ad.banner.slot.BannerModel
import app.main.news.hot.databinding.R9aBinding

class R9aViewHolder       : AdViewBinder() {
    var binding: R9aBinding? = null
    override fun getClickableView(): View? = binding?.clickableView
    override fun getMediaContainer(): ViewGroup? = binding?.mediaContainer
    override fun getTitleView(): TextView? = binding?.titleView
    override fun getCtaView(): TextView? = binding?.ctaView
    override fun getImageView(): ImageView? = binding?.imageView

    /**
     * Inflates the layout without attaching it to the parent and keeps the binding. The getters
     * return null until this has run, and afterwards they return the views of the latest
     * inflation.
     */
    override fun createContentView( context: Context, parent: ViewGroup, ad: BannerModel ) : View {
        return R9aBinding.inflate(LayoutInflater.from(context), parent,false).also {
            binding = it
        }.root
    }
}
