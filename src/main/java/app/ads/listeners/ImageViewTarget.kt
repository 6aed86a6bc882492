/*
 * Loads the image at url into a bound ImageView with Glide, cross-fading over an opaque light grey
 * placeholder.
 */
package app.ads.listeners

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import app.lib.base.image.ImageTransitions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * url is mutable, so each bind loads whatever it holds at that moment.
 */
class ImageViewTarget(@JvmField var url: String) : ViewHolderBase() {
  override fun bind(view: View) {
    // Any view that is not an ImageView throws ClassCastException here.
    val target = view as ImageView
    Glide.with(target)
      .load(url)
      .transition(DrawableTransitionOptions().transition(ImageTransitions.crossFade))
      .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
      .into(target)
  }
}
