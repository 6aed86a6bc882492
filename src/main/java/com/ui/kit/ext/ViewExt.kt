/*
 * View helpers: loadImage shows the placeholder while loading and on failure, and crops to a
 * circle when asked; toast shows a short toast from the fragment's context.
 */
package com.ui.kit.ext

import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(url: String, circle: Boolean, placeholder: Int) {
    val options = RequestOptions().placeholder(placeholder).error(placeholder)
    Glide.with(this)
        .load(url)
        .apply(if (circle) options.circleCrop() else options)
        .into(this)
}

fun Fragment.toast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
