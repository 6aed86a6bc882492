/*
 * Moves a progress label along two adjacent progress bars as a ValueAnimator runs. Each animated
 * integer is stored in mProgress and turned into a pixel offset across the bars. That offset
 * becomes the label's start margin.
 */
package app.ui.countdown

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimationListener(@JvmField val progressLayout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        progressLayout.mProgress.set(value)

        progressLayout.apply {
            val location = IntArray(2)
            binding.progressBar.getLocationInWindow(location)
            // Values up to 30 fill the first bar, the remainder fills the second one.
            val x = if (value <= 30) {
                (binding.progressBar.width.toFloat() / binding.progressBar.max * value).toInt()
            } else {
                // Example: a 300px first bar, then a 200px second bar with max 70, at value 65,
                // gives 300 + 200/70 × 35 = 400.
                binding.progressBar.width + (binding.progressBarEnd.width.toFloat() / binding.progressBarEnd.max * (value - 30)).toInt()
            }
            val left = location[0] + x
            // Centers the label over the current progress position.
            val middle = left - binding.progressLabel.width / 2
            (binding.progressLabel.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.marginStart = middle
                // Reassigning the layout params makes the label request a new layout, which
                // applies the new margin.
                binding.progressLabel.layoutParams = it
            }
        }
    }
}
