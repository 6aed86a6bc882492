/*
 * Supplies an image-only ad layout to AdViewBinder by inflating ImageAdBinding in
 * createContentView and handing out its views.
 */
package app.ad.feed.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.ad.feed.databinding.ImageAdBinding
import ads.nativead.binder.AdViewBinder
import app.ad.banner.slot.BannerModel

class ImageAdHolder : AdViewBinder() {
    /**
     * This is set only in createContentView. Calling either getter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ImageAdBinding

    override fun createContentView(context: Context, parent: ViewGroup, banner: BannerModel): View {
        binding = ImageAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getImageView(): ImageView = binding.adImage
}
