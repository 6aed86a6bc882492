/*
 * Fetches server time from the Date header of an HTTP response and, on success, writes it to
 * BootTime, BootTimeStore and KeyValueStore. refreshClock picks a random entry from timeServers
 * and falls back to one fixed URL if that request throws. It always returns BootTime.cachedTime,
 * so a sync that yields 0 returns the previous value.
 */
package app.timesync

import app.cache.room.KeyValueStore
import app.codec.ByteStringDecoder
import lib.base.core.common.util.log.Logger as Logger2
import codec.strings.StringDecoder
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import common.ext.createLazy

object NetworkTimeSource {

    val  lazyValue = createLazy { SyncGuard()  }
    val guard by lazyValue

    val timeServers = listOf<String>()

    fun queryServerTime(url: String): Long {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = ByteStringDecoder.decode(byteArrayOf(), 229)
        connection.connectTimeout = 3000
        connection.readTimeout = 3000
        connection.connect()
        // Any non-200 status gives 0, and connection.date is epoch milliseconds, or 0 when the
        // header is absent.
        val timestamp = if (connection.responseCode == HttpURLConnection.HTTP_OK) connection.date else 0L
        connection.disconnect()
        return timestamp
    }

    @Synchronized
    fun refreshClock(): Long {
        val randomServer = (timeServers).let { it[Random.nextInt(it.size)] }
        val timestamp = try {
            queryServerTime(randomServer)
        } catch (e: Exception) {
            Logger2.get().log(ByteStringDecoder.decode(byteArrayOf(), 219) + randomServer + StringDecoder.decode(byteArrayOf(), 140) + e.message)
            // The fallback request is not wrapped in try, so its exception reaches the caller.
            queryServerTime(ByteStringDecoder.decode(byteArrayOf(), 145))
        }
        Logger2.log(StringDecoder.decode(byteArrayOf(), 134) + timestamp + ByteStringDecoder.decode(byteArrayOf(), 113) + randomServer)
        // A 0 result leaves all three stores untouched.
        if (timestamp > 0) {

            BootTime.cachedTime = timestamp
            BootTimeStore.setStoredTime(timestamp)
            KeyValueStore.putLong(StringDecoder.decode(byteArrayOf(), 49), timestamp)
        }
        return BootTime.cachedTime
    }

}
