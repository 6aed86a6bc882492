package app.stats.core.report.event.log

import app.analytics.throttle.EventDispatcher

/**
 * Sends events under a fixed category: each record call dispatches a one-entry map from the
 * category to the event name. get creates a new instance on every call.
 */
class EventLogger private constructor(val category: String) {

    fun record(event: String) {
        EventDispatcher.dispatchEvent(category, mapOf(category to event))
    }

    companion object {
        fun get(category: String): EventLogger = EventLogger(category)
    }
}
