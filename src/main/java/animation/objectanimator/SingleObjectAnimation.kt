/*
 * Animates one float property of a view with a single ObjectAnimator and reports its lifecycle as
 * AnimationEvent values on the inherited state. animate creates and starts the animator, and
 * pause, resume and release act on the current one. release cancels the animator before clearing
 * the field, so callbacks fired by that cancel still publish events.
 */
package animation.objectanimator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.work.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

internal class SingleObjectAnimation(owner: LifecycleOwner, callback: MutableLiveData<AnimationEvent?>.() -> Unit) : LifecycleAnimationController(owner, callback) {
    @JvmField var animatorListener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // Inside the listener, the name animator means the callback argument, while the lambda
            // checks the field; after release the field is null, so null is published.
            state.value = animator.takeIf { this@SingleObjectAnimation.animator != null }?.let { AnimationEvent.StartEvent(animator) }
        }

        override fun onAnimationRepeat(animator: Animator) {
            state.value = animator.takeIf { this@SingleObjectAnimation.animator != null }?.let { AnimationEvent.IdleEvent() }
        }

        override fun onAnimationEnd(animator: Animator) {
            // The listener detaches itself from the animator in the field before publishing the
            // end event, so that animator sends it no further callbacks.
            this@SingleObjectAnimation.animator?.removeListener(this)
            state.value = animator.takeIf { this@SingleObjectAnimation.animator != null }?.let { AnimationEvent.EndEvent(animator) }
        }

        override fun onAnimationCancel(animator: Animator) {
            state.value = animator.takeIf { this@SingleObjectAnimation.animator != null }?.let { AnimationEvent.ResetEvent() }
        }
    }
    @JvmField var animator: ObjectAnimator? = null
    override fun release() {
        animator?.cancel()
        animatorListener = null
        animator = null
    }

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun animate(mView: View, duration: Long, vararg values: Float) {
        // No repeat count is set, so this animator plays the values once over the given duration
        // and then ends.
        animator = ObjectAnimator.ofFloat(mView, StringDecoder.decode(byteArrayOf(), 179), *values)
        animator?.addListener(animatorListener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }
}
