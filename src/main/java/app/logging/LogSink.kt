/*
 * Destination that LogRouter forwards log lines to while logging is enabled.
 */
package app.logging

interface LogSink {
    fun println(priority: Int, tag: String, log: String, throwable: Throwable?)
}
