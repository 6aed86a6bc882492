package app.ui.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ads.nativead.binder.AdViewBinder

import app.ui.backdrop.DetailBinding
import app.ad.banner.slot.BannerModel

class DetailView : AdViewBinder() {

  private lateinit var binding: DetailBinding

  override val titleView: TextView get() = binding.title
  override val bodyView: TextView get() = binding.body
  override val imageView: ImageView get() = binding.image
  override val mediaContainer: ViewGroup get() = binding.mediaContainer
  override val clickableView: View get() = binding.clickable

  override fun createContentView(context: Context, parent: ViewGroup, model: BannerModel): View {
    val inflater = LayoutInflater.from(context)
    binding = DetailBinding.inflate(inflater, parent, false)
    return binding.root
  }
}
