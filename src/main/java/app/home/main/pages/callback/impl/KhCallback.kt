/*
 * A home press marks MainActivity paused, which stops CountdownCallback from refreshing it.
 */
package app.home.main.pages.callback.impl

import d.d.jl.MainActivity

class KhCallback(val activity: MainActivity) {
    fun onHomePressed() {
        activity.paused = true
    }
}
