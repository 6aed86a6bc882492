/*
 * Loads a URL into the ImageView with Glide, rounds the corners by radius pixels, and shows
 * avatarRes while loading and on failure.
 */
package app.ui.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun ImageView.loadImage(url: String, radius: Int, avatarRes: Int) {
    Glide.with(this)
        .load(url)
        .placeholder(avatarRes)
        .error(avatarRes)
        .transform(RoundedCorners(radius))
        .into(this)
}
