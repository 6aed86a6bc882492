package app.lib.common.kit.logging.tagged

import android.util.Log

object Logger2 {

    fun getLogger(tag: String): DebugLogger = DebugLogger(tag)

    class DebugLogger(private val tag: String) {

        fun log(message: String) {
            Log.d(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
