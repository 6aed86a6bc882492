/*
 * Shows the battery level on the fragment's progress views whenever the battery state changes, as
 * percentage text and a matching animation frame.
 */
package app.ui.banner2

import android.view.View
import app.battery.Battery.BatteryState
import app.ui.binding.view.ProgressHolder
import kotlin.math.max
import androidx.lifecycle.Observer

class ProgressConsumer<T>(private val owner: BannerFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val state = value as BatteryState
        // A level of zero or below leaves both views unchanged.
        if (state.level > 0) {
            (owner.binding() as ProgressHolder).progressText.apply {
                text = state.level.toString() + "%"
                visibility = View.VISIBLE
            }
            (owner.binding() as ProgressHolder).lottie.apply {
                // Maps levels 0 to 100 onto frames 0 to 58 with a floor of 1. For example, level
                // 50 gives 50*58/100 = 29, and level 1 gives 0, which is raised to 1.
                setFrame(max(state.level * 58 / 100, 1))
                visibility = View.VISIBLE
            }
        }
    }
}
