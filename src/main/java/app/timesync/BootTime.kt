/*
 * Holds the last server time synced, loaded once from KeyValueStore.
 */
package app.timesync

import app.cache.room.KeyValueStore
import codec.strings.StringDecoder

object BootTime {
    @JvmField
    var cachedTime = KeyValueStore.getLong(StringDecoder.decode(byteArrayOf(), 249), 0L)


}
