/*
 * Sends an analytics event whose only parameter is keyed by the event name itself.
 */
package app.framework.base.core.live.event.track

import app.analytics.throttle.EventDispatcher

class EventTracker(val eventName: String) {
    fun send(label: String) {
        // For example, of("open").send("home") dispatches "open" with the map {"open": "home"}.
        EventDispatcher.dispatchEvent(eventName, mapOf(eventName to label))
    }

    companion object {
        fun of(eventName: String): EventTracker = EventTracker(eventName)
    }
}
