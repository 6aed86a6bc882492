/*
 * Supplies a native ad layout with media, title, call-to-action and image views to AdViewBinder.
 * The views come from a NativeAdBinding inflated in createContentView.
 */
package app.ad.feed.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.feed.databinding.NativeAdBinding
import ads.nativead.binder.AdViewBinder
import app.ad.banner.slot.BannerModel

class NativeAdHolder : AdViewBinder() {
    /**
     * Every getter reads this lateinit binding, so none may run before createContentView.
     */
    lateinit var binding : NativeAdBinding

    override fun createContentView(context: Context, parent: ViewGroup, banner: BannerModel): View {
        // Passing false returns the root unattached, and parent only supplies its layout
        // parameters.
        binding = NativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getTitleView(): TextView = binding.titleView
    override fun getCtaView(): TextView = binding.ctaView
    override fun getImageView(): ImageView =  binding.adImage
}
