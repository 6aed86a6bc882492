/*
 * Fans analytics events out to every registered tracker. All the named entry points, including the
 * tracker companion's, reduce to the two dispatchEvent overloads, one without string parameters
 * and one with them.
 */
package app.analytics.throttle

import java.util.concurrent.CopyOnWriteArrayList

object EventDispatcher {

    /**
     * Copy-on-write: each dispatch walks a snapshot, so trackers may be added from any thread, and
     * a tracker added during a dispatch only gets later events.
     */
    private val trackers = CopyOnWriteArrayList<EventTracker>()

    /**
     * Setting a name also dispatches it at once, so assigning the same name twice sends it twice.
     */
    var eventName: String = ""
        set(value) {
            field = value
            dispatchEvent(value)
        }

    /**
     * There is no duplicate check, so a tracker added twice receives each event twice. With no
     * trackers, events are dropped.
     */
    fun addListener(tracker: EventTracker) {
        trackers.add(tracker)
    }

    @JvmStatic
    fun dispatchEvent(name: String) {
        for (tracker in trackers) {
            tracker.trackEvent(name)
        }
    }

    @JvmStatic
    fun dispatchEvent(name: String, params: Map<String, String>) {
        for (tracker in trackers) {
            tracker.trackEventWithParams(name, params)
        }
    }

    fun dispatch(name: String) = dispatchEvent(name)

    fun dispatch(name: String, params: Map<String, String>) = dispatchEvent(name, params)

    fun track(name: String) = dispatchEvent(name)

    fun track(name: String, params: Map<String, String>) = dispatchEvent(name, params)

    fun onEvent(name: String) = dispatchEvent(name)

    fun onEvent(name: String, params: Map<String, String>) = dispatchEvent(name, params)

    fun send(name: String, params: Map<String, String>) = dispatchEvent(name, params)

    fun logEvent(name: String) = dispatchEvent(name)

    fun trackEvent(name: String) = dispatchEvent(name)

    fun reportEvent(name: String) = dispatchEvent(name)

    fun report(name: String) = dispatchEvent(name)

    fun post(name: String) = dispatchEvent(name)

    fun customNoPrefixEvent(name: String) = dispatchEvent(name)

    fun trackPage(name: String) = dispatchEvent(name)

    interface EventTracker {

        fun trackEvent(eventName: String)

        fun trackEventWithParams(eventName: String, params: Map<String, String>)

        // Lets callers that hold only the interface type reach the dispatcher, for example
        // EventTracker.track("x") from Kotlin.
        companion object {

            fun track(name: String) = EventDispatcher.dispatchEvent(name)

            fun track(name: String, params: Map<String, String>) = EventDispatcher.dispatchEvent(name, params)

            fun onEvent(name: String) = EventDispatcher.dispatchEvent(name)

            fun onEvent(name: String, params: Map<String, String>) = EventDispatcher.dispatchEvent(name, params)

            fun dispatchEvent(name: String, params: Map<String, String>) = EventDispatcher.dispatchEvent(name, params)

            fun logEvent(name: String, params: Map<String, String>) = EventDispatcher.dispatchEvent(name, params)

            fun log(name: String) = EventDispatcher.dispatchEvent(name)
        }
    }
}
