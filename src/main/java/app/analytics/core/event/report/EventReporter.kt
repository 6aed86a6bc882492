/*
 * Static Java entry that sends a plain event to every EventDispatcher tracker.
 */
package app.analytics.core.event.report

import app.analytics.throttle.EventDispatcher

object EventReporter {

    @JvmStatic
    fun report(event: String) {
        EventDispatcher.onEvent(event)
    }
}
