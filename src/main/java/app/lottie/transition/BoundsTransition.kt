/*
 * Holds types and a helper for animating a view between two bounds. Bounds carries four integer
 * edges. TransitionListener receives start, per-frame value and end callbacks.
 * applyInterpolatedBounds blends two bounds linearly at a given fraction and sets the view's
 * position and layout size from the result.
 */
package app.lottie.transition

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View
import app.core.text.codec.bytes.PageBinding
import app.core.util.codec.bytes.BuilderStrings
import strings.codec.StringDecoder

object BoundsTransition {

    init {
        StringDecoder.decode(byteArrayOf(), 178)
    }

    interface DrawableProvider {
        fun getDrawable(): Drawable

    }

    /**
     * Moves and resizes the view to the point between the start and end bounds given by value.
     * The third and fourth bound values are used as width and height.
     */
    fun applyInterpolatedBounds(view: View, startBounds: Bounds, endBounds: Bounds, value: Float) {
        val left = startBounds.left + (endBounds.left - startBounds.left) * value
        val top = startBounds.top + (endBounds.top - startBounds.top) * value
        val right = startBounds.right + (endBounds.right - startBounds.right) * value
        val bottom = startBounds.bottom + (endBounds.bottom - startBounds.bottom) * value
        // Values are truncated toward zero: a start right of 100 and an end right of 201 at 0.5
        // give 150.5, so the width is 150.
        val width = right.toInt()
        val height = bottom.toInt()
        view.x = left
        view.y = top
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // Assigning the params back requests a new layout, which changing the fields alone would
        // not do.
        view.layoutParams = layoutParams
    }


    data class Bounds @JvmOverloads constructor(
        var left: Int,
        var top: Int,
        var right: Int,
        var bottom: Int
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(PageBinding.decode(byteArrayOf(), 79)).append(left)
                .append(PageBinding.decode(byteArrayOf(), 219)).append(top)
                .append(StringDecoder.decode(byteArrayOf(), 233)).append(right)
                .append(StringDecoder.decode(byteArrayOf(), 105)).append(bottom)
            return BuilderStrings.finish(byteArrayOf(-35), 244, builder)
        }
    }

    /**
     * update gets the animator's current value on each frame, and onEnd is called after the view
     * has been removed from its parent.
     */
    interface TransitionListener {
        fun onStart(animator: Animator?)
        fun update(value: Float)
        fun onEnd(animator: Animator?)
    }



}
