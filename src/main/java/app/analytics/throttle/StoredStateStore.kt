/*
 * Reads a stored count and timestamp and wraps them in a value object that can tell whether the
 * timestamp is close to now. Both key names are decoded once, when the object is initialized,
 * before load can run. load reads the count through the preferences and the timestamp through
 * KeyValueStore; each defaults to zero when absent.
 */
package app.analytics.throttle

import app.cache.room.KeyValueStore
import app.support.builder.codec.BuilderDecoder
import app.support.text.codec.bytes.ByteDecoder
import strings.codec.StringDecoder
import java.nio.charset.Charset
import kotlin.math.abs

object StoredStateStore {
    val countKey: String
    val timeKey: String

    init {
        // Key names are kept as XOR-chained bytes and decoded once
        val bs = byteArrayOf()
        // The loop walks backwards so each byte is XORed with its predecessor while that
        // predecessor is still encoded. After the loop, the first byte is combined with a fixed
        // seed.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (178.toByte().toInt() xor bs[0].toInt()).toByte()
        val charset: Charset = Charsets.UTF_8
        countKey = String(bs, charset)
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (34.toByte().toInt() xor bs1[0].toInt()).toByte()
        timeKey = String(bs1, charset)
    }

    fun load(): StoredState {
        val prefs = KeyValueStore.getPreferences()
        val count = prefs.getInt(countKey, 0)
        val timestamp = KeyValueStore.getLong(timeKey, 0L)
        return StoredState(count, timestamp)
    }

    class StoredState(
        val count: Int,
        val timestamp: Long
    ) {
        fun isRecent(): Boolean {
            // A timestamp below 3000, such as the default zero, counts as recent. Otherwise the
            // check holds within 3000 ms either way: with now at 10000, 8000 passes and 6000
            // fails.
            return timestamp < 3000L || abs(System.currentTimeMillis() - timestamp) < 3000L
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StoredState) return false
            return count == other.count && timestamp == other.timestamp
        }

        override fun hashCode(): Int {
            var result = count
            result = 31 * result + timestamp.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteDecoder.decode(byteArrayOf(), 172))
                .append(count)
                .append(StringDecoder.decode(byteArrayOf(), 199)).append(timestamp)
            return BuilderDecoder.appendDecodedOnly(byteArrayOf(), 111, builder)
        }
    }
}
