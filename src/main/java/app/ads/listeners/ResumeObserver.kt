package app.ads.listeners

import androidx.lifecycle.Observer

/**
 * Refreshes the host's view model when a non-negative value arrives while the host is resumed.
 */
class ResumeObserver<T>(val host: BinderListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val value = t as Int?
        if (host.isResumed) {
            if (value != null) {
                if (value >= 0) {
                    host.getViewModel().refresh()
                }
            }
        }
    }
}
