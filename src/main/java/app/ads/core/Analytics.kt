/*
 * Sends a Bundle event through EventDispatcher with each value turned to a string, and a null
 * value becomes an empty string.
 */
package app.ads.core

import android.os.Bundle
import app.analytics.throttle.EventDispatcher

object Analytics {

    fun logEvent(name: String, params: Bundle) {
        EventDispatcher.dispatchEvent(name, params.keySet().associateWith { params.get(it)?.toString() ?: "" })
    }
}
