/*
 * Maps the lucky star limit and min/max strings from JSON and turns them into ConfigResponse
 * numbers each time a getter is read. Missing or non-numeric values fall back to a limit of 3 and
 * a 30..40 range, and timestamp is fixed at zero. Equality and hashing compare the three raw
 * strings, not the parsed numbers, so "5" and "05" differ.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import com.google.gson.annotations.SerializedName
import app.text.build.core.StringFinisher
import guard.strings.ByteDecoder
import kotlin.random.Random

class LuckyStarConfig : BaseConfig(), ConfigResponse {
    @SerializedName("luckyStar_limit")
    private var limit: String? = null

    @SerializedName("luckyStar_max")
    private var max: String? = null

    @SerializedName("luckyStar_min")
    private var min: String? = null


    override val statusCode: Int
        get() = limit?.toIntOrNull() ?: 3

    // Random value in the configured min..max range, inclusive
    override val retryCount: Int
        get() {
            // Bounds are used as given, so min "50" with max "40" gives the empty range 50..40,
            // and random() then throws IllegalArgumentException. A min of "35" with max missing
            // gives 35..40.
            val upper = max?.toIntOrNull() ?: 40
            val lower = min?.toIntOrNull() ?: 30
            return (lower..upper).random(Random.Default)
        }

    override val timestamp: Long
        get() = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyStarConfig) return false

        if (max != other.max) return false
        if (min != other.min) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0 through the nullable hashCode, in the same order that equals
        // checks them.
        var result = max.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun toString(): String {
        // Each of max, min and limit follows a label produced by a decoder call, and
        // StringFinisher completes the text.
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 82)).append(max)
            .append(ByteDecoder.decode(byteArrayOf(), 229)).append(min)
            .append(ByteDecoder.decode(byteArrayOf(), 86)).append(limit)
        return StringFinisher.buildWithSuffix(byteArrayOf(28), 53, builder)
    }
}
