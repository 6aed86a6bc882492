/*
 * Observer whose kind picks the display. With 0 the value is shown as the user's gold. With 1 it
 * is a step count, pushed to the text, the animation, the progress and the tips. Any other kind
 * does nothing, and a null value counts as 0.
 */
package unnamed

import androidx.lifecycle.Observer
import app.walk.AdConfigHolder

class StateObserver<T>(private val kind: Int, private val holder: AdConfigHolder) : Observer<T> {

    override fun onChanged(value: T) {
        when (kind) {
            0 -> holder.contentView.setUserGold((value as Int?) ?: 0)
            1 -> {
                val steps = (value as Int?) ?: 0
                holder.contentView.setStepCount(steps.toString())
                holder.contentView.animateStepCount(steps)
                holder.contentView.setProgress(steps)
                holder.contentView.showStepTips(steps)
            }
        }
    }
}
