/*
 * Keeps a write-once stored time, cached in memory and persisted in KeyValueStore.
 */
package app.timesync

import app.cache.room.KeyValueStore
import app.codec.ByteStringDecoder
import codec.strings.StringDecoder

object BootTimeStore {

    @JvmField
    var storedTime = 0L


    /**
     * While the cached value is still 0, each call retries the storage read.
     */
    fun getStoredTime():Long = storedTime.let {
        if (it == 0L){
            storedTime  = KeyValueStore.getLong(StringDecoder.decode(byteArrayOf(), 247),0L)
        }
        storedTime
    }

    @Synchronized
    fun setStoredTime(value: Long) {
        // Any existing value, in memory or in storage, makes this call a no-op.
        if (storedTime != 0L)   return
        val stored = KeyValueStore.getLong(ByteStringDecoder.decode(byteArrayOf(), 27), 0L)
        if (stored != 0L) return
        KeyValueStore.putLong(ByteStringDecoder.decode(byteArrayOf(), 120), value)
        storedTime = value
    }
}
