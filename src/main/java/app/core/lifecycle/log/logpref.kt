/*
 * Forwards an info-level message with the caller's tag to android.util.Log.
 */
package app.core.lifecycle.log

import android.util.Log

object logpref {

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
