/*
 * Supplies the views for a native ad. createContentView inflates DetailBinding and stores it, and
 * each getter then passes one of its views to AdViewBinder. Until createContentView runs, every
 * getter returns null.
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
import app.ui.tutorial.holder.DetailBinding

class DetailViewHolder : AdViewBinder() {
    var binding: DetailBinding? = null

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        bannerData: BannerModel
    ): View {
        val inflater = LayoutInflater.from(context)
        // Passing false stops inflate from adding the view to parent; parent only provides layout
        // params.
        binding = DetailBinding.inflate(inflater, parent, false)
        // binding was assigned on the line above, so the !! does not throw here.
        return binding!!.root
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding?.mediaContainer
    }

    override fun getImageView(): ImageView? {
        return binding?.imageView
    }

    override fun getTitleView(): TextView? {
        return binding?.titleView
    }

    override fun getClickableView(): View? {
        return binding?.clickableView
    }

    override fun getCtaView(): TextView? {
        return binding?.ctaView
    }

}
