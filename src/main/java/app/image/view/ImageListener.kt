/*
 * Contract for putting a model into an ImageView at a target size; ImageLoader implements it and
 * forwards every call to a held implementation.
 */
package app.image.view

import android.widget.ImageView

interface ImageListener {
    fun applyImage(
        view: ImageView,
        model: Any,
        errorRes: Int,
        animResId: Int,
        targetWidthPx: Int,
        targetHeightPx: Int,
    ): Boolean

    fun applyPlaceholder(
        view: ImageView,
        model: Any,
        placeholderRes: Int,
        errorPlaceholderRes: Int,
        targetWidthPx: Int,
        targetHeightPx: Int,
    ): Boolean
}
