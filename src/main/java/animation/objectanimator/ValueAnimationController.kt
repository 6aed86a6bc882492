/*
 * Animates a bare float range with ValueAnimator and ignores the target View. Each frame is
 * published as an UpdateEvent holding the formatted value, plus StartEvent and EndEvent. animate
 * uses the default interpolator, while animateWithDelay also sets an interpolator and a start
 * delay. Both create a fresh animator, attach listeners, then start, so the start callback and
 * first frames are observed.
 */
package animation.objectanimator

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import animation.objectanimator.AnimationEvent.EndEvent
import animation.objectanimator.AnimationEvent.StartEvent
import animation.objectanimator.AnimationEvent.UpdateEvent
import app.award.dialog.presenter.GaugeController as FloatFormatter
import androidx.lifecycle.MutableLiveData

internal class ValueAnimationController(
    owner: LifecycleOwner,
    block: ((state: MutableLiveData<AnimationEvent?>) -> Unit)
) : LifecycleAnimationController(owner, block) {
    private var animator: ValueAnimator? = null

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun release() {
        animator?.cancel()
        animator = null
    }

    /**
     * target is unused; only duration and values shape the animation.
     */
    override fun animate(target: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration

        attachListeners()
        animator?.start()
    }

    fun animateWithDelay(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        animator?.interpolator = interpolator
        animator?.startDelay = delay

        attachListeners()
        animator?.start()
    }

    /**
     * Acts on the current animator only; calling it twice on one animator adds duplicate
     * listeners, so each frame would be published twice.
     */
    fun attachListeners() {
        animator?.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            internalState.setValue(
                this.animator?.let { UpdateEvent(FloatFormatter.instance.formatValue(value)) }
            )
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // LiveData.setValue must run on the main thread, and the animator calls back on
                // the thread that started it, so animations must be started there.
                internalState.setValue(StartEvent(animation))
            }

            override fun onAnimationEnd(animation: Animator) {
                internalState.setValue(EndEvent(animation))
            }

            // No event is published on cancel, but cancelling a started animation is followed by
            // onAnimationEnd, so release still publishes EndEvent.
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }
}
