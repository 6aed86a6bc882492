/*
 * Reports one string value as an analytics event: it is put into a one-entry map under a decoded
 * key, and the map is handed to EventDispatcher under a decoded event name.
 */
package app.analytics

import android.content.Context
import app.core.di.AppComponentHolder
import app.analytics.throttle.EventDispatcher
import androidx.collection.ArrayMap
import toolkit.strings.StringDecoder

object EventLogger {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.applicationContext()

    fun reportEvent(value: String) {
        val map = ArrayMap<String, String>()
        map[StringDecoder.decode(byteArrayOf(), 200)] = value
        EventDispatcher.send(StringDecoder.decode(byteArrayOf(), 117), map)
        map.clear()
    }
}
