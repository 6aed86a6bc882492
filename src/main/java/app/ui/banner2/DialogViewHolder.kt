/*
 * Supplies an ad view binder with the title, body, icon, image, media container and call-to-action
 * views of an inflated dialog layout. createContentView must run before any getter, because every
 * getter reads the lateinit binding that it assigns.
 */
package app.ui.banner2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.binder.AdViewBinder
import app.ad.banner.slot.BannerModel
import app.ui.binding.view.DialogBinding

class DialogViewHolder : AdViewBinder() {
    private lateinit var binding: DialogBinding

    override fun getTitleView(): TextView = binding.titleText

    override fun getBodyView(): TextView = binding.bodyText

    override fun getIconView(): ImageView = binding.iconView

    override fun getImageView(): ImageView = binding.imageView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getCtaView(): TextView = binding.ctaText

    override fun createContentView(
        context: Context,
        container: ViewGroup,
        adData: BannerModel
    ): View {
        // Inflating with attachToParent false leaves adding the returned root to container to the
        // caller.
        binding = DialogBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }
}
