/*
 * Drives a property animation of a View with ObjectAnimator and reports its progress as
 * AnimationEvent values. animate builds a new animator over the given floats, attaches the shared
 * listener, sets an accelerate-decelerate interpolator and the duration, then starts it. The
 * listener maps start, end, cancel and repeat callbacks to StartEvent, EndEvent, ResetEvent and
 * IdleEvent.
 */
package animation.objectanimator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import animation.objectanimator.AnimationEvent.EndEvent
import animation.objectanimator.AnimationEvent.IdleEvent
import animation.objectanimator.AnimationEvent.ResetEvent
import animation.objectanimator.AnimationEvent.StartEvent
import androidx.lifecycle.MutableLiveData

internal class ObjectAnimationController(
    owner: LifecycleOwner,
    block: ((state: MutableLiveData<AnimationEvent?>) -> Unit)
) :
    LifecycleAnimationController(owner, block) {
    /**
     * Each callback posts null instead of an event whenever animator is null, because
     * animator?.let yields null.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            internalState.setValue(animator?.let { IdleEvent() })
        }

        override fun onAnimationEnd(animation: Animator?) {
            // Detaches the listener from the finished animator. A later animate call adds the same
            // listener to the new animator.
            animator?.removeListener(this)
            internalState.setValue(animator?.let { EndEvent(animation) })
        }

        override fun onAnimationCancel(animation: Animator?) {
            internalState.setValue(animator?.let { ResetEvent() })
        }

        override fun onAnimationStart(animation: Animator?) {
            internalState.setValue(animator?.let { StartEvent(animation) })
        }
    }
    private var animator: ObjectAnimator? = null

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun release() {
        // Cancels while animator is still set, so the cancel and end callbacks this triggers
        // publish ResetEvent and EndEvent rather than null.
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun animate(target: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator.ofFloat(
            target,
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 124),
            *values
        )

        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }
}
