/*
 * Contract for logging a message, either alone or with a map of string extras.
 */
package app.sdk.main.logging

interface LogSink {
    fun log(message: String)

    fun logWithExtras(message: String, extras: Map<String, String>)
}
