/*
 * Forwards animation start and end to optional listeners and removes the image view from its
 * parent when the animation ends.
 */
package app.lottie.transition

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

internal class ImageRemovingListener(
    private val parent: ViewGroup,
    private val imageView: ImageView,
    private val endListener: BoundsTransition.TransitionListener?,
    private val animator: ValueAnimator,
    private val startListener: BoundsTransition.TransitionListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (startListener != null) {
            startListener.onStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // Removal happens before the end callback, so the listener sees the view already detached.
        // A cancelled ValueAnimator also reaches this method.
        parent.removeView(imageView)
        if (endListener != null) {
            endListener.onEnd(animator)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
