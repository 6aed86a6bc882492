/*
 * Wraps android.util.Log under a fixed tag; tag() builds a new logger on each call, and its
 * methods write at info, warning or error level.
 */
package app.core.lib.common.util.log

import android.util.Log

object Logs {

    fun tag(tag: String): DebugLogger = DebugLogger(tag)

    class DebugLogger(val tag: String) {

        fun logInfo(message: String) {
            Log.i(tag, message)
        }

        fun logWarning(message: String) {
            Log.w(tag, message)
        }

        fun logError(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }
    }
}
