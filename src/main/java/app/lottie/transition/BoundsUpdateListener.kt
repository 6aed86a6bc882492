/*
 * On each animation frame, first passes the frame's value to the optional listener, then moves an
 * image view linearly between the start and end bounds' left and top.
 */
package app.lottie.transition

import android.animation.ValueAnimator
import android.widget.ImageView

internal class BoundsUpdateListener(
    private val listener: BoundsTransition.TransitionListener?,
    private val imageView: ImageView,
    private val startBounds: BoundsTransition.Bounds,
    private val endBounds: BoundsTransition.Bounds
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Requires a float-valued animator, since any other value type fails this cast.
        val animatedFraction = animation.animatedValue as Float
        listener?.update(animatedFraction)
        // Only the position follows the animation; the size stays as it is
        imageView.x = (endBounds.left - startBounds.left) * animatedFraction + startBounds.left
        imageView.y = (endBounds.top - startBounds.top) * animatedFraction + startBounds.top
    }
}
