/*
 * When the countdown finishes, refreshes MainActivity only if it is not paused and has gone
 * untouched for at least 15 seconds.
 */
package app.home.main.pages.callback.impl

import d.d.jl.MainActivity

class CountdownCallback(val activity: MainActivity) {
    fun onFinish() {
        if (!activity.paused && System.currentTimeMillis() - activity.lastTouchTime >= 15000L) {
            activity.refresh()
        }
    }
}
