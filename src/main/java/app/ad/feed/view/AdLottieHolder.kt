/*
 * Supplies a native ad's views. createContentView inflates layout_ad_lottie into an AdPosition
 * binding, starts its Lottie animation and returns the binding's root. Every getter then returns a
 * view from that binding.
 */
package app.ad.feed.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.binder.AdViewBinder
import androidx.databinding.DataBindingUtil
import app.ad.banner.slot.BannerModel
import net.diandroidwgx.tdpctsbanana.R
import app.ad.feed.binding.AdPosition
import app.log.page.PageBinding
import common.text.StringDecoder

class AdLottieHolder : AdViewBinder() {

    /**
     * This property is lateinit, so calling any getter before createContentView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdPosition

    override fun getTitleView(): TextView = binding.titleText

    override fun getBodyView(): TextView = binding.bodyText

    override fun getIconView(): ImageView = binding.iconImage

    override fun getClickableView(): View = binding.clickableArea

    override fun createContentView(context: Context, container: ViewGroup, banner: BannerModel): View {
        // Passing attachToRoot as false inflates with container's layout params without adding the
        // view to it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ad_lottie, container, false)
        binding.lottieView.setImageAssetsFolder(PageBinding.decode(byteArrayOf(), 16))
        binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 253))
        // A repeat count of -1 makes the animation loop without end.
        binding.lottieView.setRepeatCount(-1)
        binding.lottieView.playAnimation()
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getImageView(): ImageView = binding.imageView
}
