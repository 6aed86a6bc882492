/*
 * Carries a millisecond timestamp, defaulting to creation time, which refresh() resets to now.
 */
package app.data.model

open class TimestampedValue(var timestamp: Long = System.currentTimeMillis()) {

    open fun refresh() {
        timestamp = System.currentTimeMillis()
    }
}
