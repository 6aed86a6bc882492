/*
 * Supplies the view layout for an ad binder. createContentView inflates DetailBinding and keeps
 * it. Unlike BannerView, it exposes no call-to-action view and instead returns a separate
 * clickable view.
 */
package app.ui.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ads.nativead.binder.AdViewBinder

import app.ui.tutorial.holder.DetailBinding
import app.ad.banner.slot.BannerModel

class DetailView : AdViewBinder() {

  /**
   * Set only by createContentView, so calling any getter earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: DetailBinding

  override fun getTitleView(): TextView = binding.titleView
  override fun getBodyView(): TextView = binding.bodyView
  override fun getImageView(): ImageView = binding.imageView
  override fun getMediaContainer(): ViewGroup = binding.mediaContainer
  override fun getClickableView(): View = binding.clickableView

  override fun createContentView(context: Context, parent: ViewGroup, model: BannerModel): View {
    val inflater = LayoutInflater.from(context)
    // Each call replaces the stored binding, so the getters always point at the most recently
    // inflated layout.
    binding = DetailBinding.inflate(inflater, parent, false)
    return binding.root
  }
}
