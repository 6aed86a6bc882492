/*
 * Holds bubble settings that Gson fills as raw strings and exposes through ConfigResponse, parsing
 * each value on read with a fallback. statusCode comes from bubble_limit, timestamp from
 * bubble_times, and retryCount is a new random pick between bubble_min and bubble_max on every
 * read. Equality and hashing use only the four raw strings, so equal instances can still return
 * different retryCount values.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import com.google.gson.annotations.SerializedName

class BubbleConfig : BaseConfig(), ConfigResponse {
    @SerializedName("bubble_max")
    private var bubbleMax: String? = null

    @SerializedName("bubble_min")
    private var bubbleMin: String? = null

    @SerializedName("bubble_limit")
    private var bubbleLimit: String? = null

    @SerializedName("bubble_times")
    private var bubbleTimes: String? = null

    /**
     * A value that does not parse, such as "abc", falls back to 10, the same as a missing one.
     */
    override val statusCode: Int
        get() = bubbleLimit?.toIntOrNull() ?: 10
    override val timestamp: Long
        get() = bubbleTimes?.toLongOrNull() ?: 120
    override val retryCount: Int
        get() {
            // With the defaults the range is 20..30, giving 11 possible values; if min parses
            // larger than max, the range is empty and random() throws.
            val max = bubbleMax?.toIntOrNull() ?: 30
            val min = bubbleMin?.toIntOrNull() ?: 20
            // Random value within the configured min..max range
            return (min..max).random()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is BubbleConfig) return false

        return bubbleMax == other.bubbleMax &&
            bubbleMin == other.bubbleMin &&
            bubbleLimit == other.bubbleLimit &&
            bubbleTimes == other.bubbleTimes
    }

    /**
     * Hashes the four strings in the same order equals compares them, counting null as 0, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = bubbleMax?.hashCode() ?: 0
        result = 31 * result + (bubbleMin?.hashCode() ?: 0)
        result = 31 * result + (bubbleLimit?.hashCode() ?: 0)
        result = 31 * result + (bubbleTimes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each label comes from a helper call and is followed by its raw field, so a null field is
        // appended as "null".
        val maxLabel = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 170)
        val minLabel = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 15)
        val limitLabel = oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 199)
        val timesLabel = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 0)

        val builder = StringBuilder().apply {
            append(maxLabel).append(this@BubbleConfig.bubbleMax)
            append(minLabel).append(this@BubbleConfig.bubbleMin)
            append(limitLabel).append(this@BubbleConfig.bubbleLimit)
            append(timesLabel).append(this@BubbleConfig.bubbleTimes)
        }
        return oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.oOO0oOo(byteArrayOf(-10), 223, builder)
    }

}
