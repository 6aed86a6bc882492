package app.ui.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ads.nativead.binder.AdViewBinder

import app.ui.backdrop.BannerBinding
import app.ad.banner.slot.BannerModel

class BannerView : AdViewBinder() {

  private lateinit var binding: BannerBinding

  override val titleView: TextView get() = binding.title
  override val bodyView: TextView get() = binding.body
  override val ctaView: TextView get() = binding.cta
  override val imageView: ImageView get() = binding.image
  override val mediaContainer: ViewGroup get() = binding.mediaContainer

  override fun createContentView(context: Context, parent: ViewGroup, model: BannerModel): View {
    val inflater = LayoutInflater.from(context)
    binding = BannerBinding.inflate(inflater, parent, false)
    return binding.root
  }
}
