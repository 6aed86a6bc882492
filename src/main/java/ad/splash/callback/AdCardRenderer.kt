/*
 * Provides the views for an ad card. createContentView inflates the card layout, stores its
 * binding and sets the title colour. The getters then return the title, click target, icon and
 * image views from that stored binding.
 */
package ad.splash.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.slot.BannerModel
import ads.nativead.binder.AdViewBinder
import app.sdk.binding.layout.AdCardRendererBinding
import ktx.view.widget.text.setTextColorRes
import net.diandroidwgx.tdpctsbanana.R

class AdCardRenderer : AdViewBinder() {

    /**
     * This is set only in createContentView, so calling any getter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdCardRendererBinding
    override fun getTitleView(): TextView {
        return binding.titleText
    }

    override fun getClickableView(): View {
        return binding.clickView
    }

    override fun getIconView(): ImageView? {
        return binding.iconView
    }

    override fun getImageView(): ImageView {
        return binding.imageView
    }

    override fun createContentView(context: Context, parent: ViewGroup, bannerModel: BannerModel): View {
        val inflater = LayoutInflater.from(context)
        // Passing false for attachToParent leaves it to the caller to add the returned root to the
        // parent.
        binding = AdCardRendererBinding.inflate(inflater, parent, false)
        binding.titleText.setTextColorRes(R.color.iqk)
        return binding.root
    }
}
