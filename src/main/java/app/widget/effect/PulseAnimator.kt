/*
 * Pulses a view by scaling it up 10% and back to normal in a loop that never ends on its own. Each
 * start cancels the previous animation, so one PulseAnimator runs only one pulse at a time.
 */
package app.widget.effect

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

class PulseAnimator {

    /**
     * The length of one full pulse in milliseconds; it is read when start is called, so a change
     * applies on the next start.
     */
    var duration: Long = 1000

    var animator: ValueAnimator? = null

    fun start(target: View) {
        // Without this cancel, starting on a new view would leave the old loop running with no
        // reference left to stop it.
        animator?.cancel()
        animator = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = this@PulseAnimator.duration
            // INFINITE keeps the loop going until it is cancelled through animator.
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
