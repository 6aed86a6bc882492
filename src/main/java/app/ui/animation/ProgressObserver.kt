/*
 * Shows a battery level on the banner fragment. Levels of zero or below are ignored; otherwise it
 * sets the percent text and the animation frame and makes both visible.
 */
package app.ui.animation

import android.view.View
import androidx.lifecycle.Observer
import app.battery.Battery.BatteryState
import app.ui.banner2.BannerFragment

internal class ProgressObserver<T>(private val owner: BannerFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val level = (t as BatteryState).level
        if (level <= 0) return

        owner.binding.percentText.apply {
            text = "$level%"
            visibility = View.VISIBLE
        }
        owner.binding.animationView.apply {
            // Scale the level onto the animation's frames, never below frame 1
            frame = maxOf(1, 58 * level / 100)
            visibility = View.VISIBLE
        }
    }
}
