/*
 * Whenever the observed Boolean becomes true, makes UpdateThrottle re-evaluate its flag with a
 * current time of zero.
 */
package app.update.throttle

import androidx.lifecycle.Observer

class EnabledListener<T> : Observer<Boolean> {

    companion object {
        val instance = EnabledListener<Boolean?>()
    }

    override fun onChanged(src: Boolean) {
        if (src) {
            UpdateThrottle.instance.refresh(0L)
        }
    }

}
