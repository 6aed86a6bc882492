/*
 * Supplies the view layout for an ad binder. createContentView inflates BannerBinding and keeps
 * it, and the view getters then hand that binding's title, body, call-to-action, image and media
 * container to AdViewBinder.
 */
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

  /**
   * Set only by createContentView, so calling any getter earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: BannerBinding

  override fun getTitleView(): TextView = binding.title
  override fun getBodyView(): TextView = binding.body
  override fun getCtaView(): TextView = binding.cta
  override fun getImageView(): ImageView = binding.image
  override fun getMediaContainer(): ViewGroup = binding.mediaContainer

  override fun createContentView(context: Context, parent: ViewGroup, model: BannerModel): View {
    val inflater = LayoutInflater.from(context)
    // Passing false uses parent only for layout parameters and does not add the root to it here.
    binding = BannerBinding.inflate(inflater, parent, false)
    return binding.root
  }
}
