/*
 * Puts an event name and four values into a fresh five-entry string map, hands it to
 * EventDispatcher under a decoded event key, then empties the map.
 */
package app.cache

import android.content.Context
import app.core.di.AppComponentHolder
import app.analytics.throttle.EventDispatcher
import app.security.strings.codec.impl.StringCipher
import java.util.HashMap
import ext.text.StringDecoder

object EventLogger {

    /**
     * Returns the application object held by the app component, used as a Context.
     */
    private fun getContext(): Context {
        val context = AppComponentHolder.baseAppComponent.application
        return context
    }

    fun logEvent(eventName: String, p1: String, p2: String, p3: String, p4: String) {
        val params = HashMap<String, String>()
        // Keys are decoded on every call; if two decode to the same string, the later put
        // overwrites the earlier value.
        params[StringDecoder.decode(byteArrayOf(), 44)] = eventName
        params[StringDecoder.decode(byteArrayOf(), 143)] = p1
        params[StringCipher.decode(byteArrayOf(), 218)] = p2
        params[StringDecoder.decode(byteArrayOf(), 227)] = p3
        params[StringCipher.decode(byteArrayOf(), 57)] = p4

        EventDispatcher.dispatchEvent(StringCipher.decode(byteArrayOf(), 156), params)
        params.clear()
    }

}
