/*
 * Drives a view through two float-property animations played together in one AnimatorSet, and
 * reports the set's lifecycle as AnimationEvent values on the inherited state. animate builds and
 * starts a new set, and the listener turns each callback into an event. pause, resume and release
 * act on whichever set is current. The listener checks the field when each callback arrives, so
 * once release clears it, any later callback writes null instead of an event.
 */
package animation.objectanimator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.work.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

internal class SetAnimation(owner: LifecycleOwner, callback: MutableLiveData<AnimationEvent?>.() -> Unit) : LifecycleAnimationController(owner, callback) {
    @JvmField var animatorListener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // The event is built only while the field still holds a set; otherwise the expression
            // yields null, and null is what gets published.
            state.value = animatorSet.takeIf { this@SetAnimation.animatorSet != null }?.let { AnimationEvent.StartEvent(animator) }
        }

        override fun onAnimationRepeat(animator: Animator) {
            state.value = animatorSet.takeIf { this@SetAnimation.animatorSet != null }?.let { AnimationEvent.IdleEvent() }
        }

        override fun onAnimationEnd(animator: Animator) {
            state.value = animatorSet.takeIf { this@SetAnimation.animatorSet != null }?.let { AnimationEvent.EndEvent(animator) }
        }

        override fun onAnimationCancel(animator: Animator) {
            state.value = animatorSet.takeIf { this@SetAnimation.animatorSet != null }?.let { AnimationEvent.ResetEvent() }
        }
    }
    @JvmField var animatorSet: AnimatorSet? = null
    override fun release() {
        // Cancelling before the fields are cleared means callbacks fired by the cancel still see a
        // non-null set and publish their events.
        animatorSet?.cancel()
        animatorListener = null
        animatorSet = null
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun animate(mView: View, duration: Long, vararg values: Float) {
        // Each call makes a fresh set and overwrites the field, so pause, resume and release reach
        // only the latest one.
        animatorSet = AnimatorSet()
        val firstAnimator = ObjectAnimator.ofFloat(mView, StringDecoder.decode(byteArrayOf(), 254), *values)
        val secondAnimator = ObjectAnimator.ofFloat(mView, StringDecoder.decode(byteArrayOf(), 175), *values)
        animatorSet?.addListener(animatorListener)
        // The set's duration and interpolator are applied to both child animators, overriding any
        // values of their own.
        animatorSet?.setDuration(duration)
        // Both children repeat without limit, so the set keeps running until it is cancelled or
        // released.
        firstAnimator?.repeatCount = ObjectAnimator.INFINITE
        firstAnimator?.repeatMode = ObjectAnimator.RESTART
        secondAnimator?.repeatCount = ObjectAnimator.INFINITE
        secondAnimator?.repeatMode = ObjectAnimator.RESTART
        animatorSet?.setInterpolator(DecelerateInterpolator())
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }
}
