/*
 * Holds one lazily created Handler that posts to the main thread's looper.
 */
package app.ui.utils

import android.os.Handler
import android.os.Looper

object HandlerHolder {
    val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
}
