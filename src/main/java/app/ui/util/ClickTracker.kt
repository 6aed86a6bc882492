/*
 * Sends the given event name through EventDispatcher.dispatchEvent.
 */
package app.ui.util

import androidx.fragment.app.Fragment
import app.analytics.throttle.EventDispatcher

object ClickTracker {

    fun track(fragment: Fragment, event: String) {
        EventDispatcher.dispatchEvent(event)
    }
}
