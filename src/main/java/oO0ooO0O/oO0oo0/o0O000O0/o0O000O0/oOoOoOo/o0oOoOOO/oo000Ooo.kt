/*
 * Hands out one shared LiveData channel per key, created on first request under a lock on the map.
 * Values sent to a channel are posted rather than set.
 */
package oO0ooO0O.oO0oo0.o0O000O0.o0O000O0.oOoOoOo.o0oOoOOO

import androidx.lifecycle.MutableLiveData

object oo000Ooo {

    private val channels = HashMap<String, Channel>()

    @JvmStatic
    fun oo0o0OOO(key: String): Channel = synchronized(channels) {
        channels.getOrPut(key) { Channel() }
    }

    class Channel {
        val data = MutableLiveData<Any>()

        fun oo000Ooo(value: Any) {
            data.postValue(value)
        }
    }
}
