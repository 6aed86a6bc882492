/*
 * Maps turntable limit and min/max strings from JSON and parses them into ConfigResponse values on
 * each read, with defaults of 30 for the limit and 20..30 for the range. timestamp is always zero.
 * equals and hashCode use the raw strings, so two configs that parse to the same numbers can still
 * be unequal.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import com.google.gson.annotations.SerializedName
import app.text.build.core.StringFinisher
import app.text.decode.core.StringDecoder
import kotlin.random.Random

class TurntableConfig2 : BaseConfig(), ConfigResponse {
    @SerializedName("turntable_limit")
    private var limit: String? = null

    @SerializedName("turntable_max")
    private var max: String? = null

    @SerializedName("turntable_min")
    private var min: String? = null


    override val statusCode: Int
        get() = limit?.toIntOrNull() ?: 30

    // Random value in the configured min..max range, inclusive
    override val retryCount: Int
        get() {
            // Bounds are taken as given: with min "35" and max missing, so it defaults to 30, the
            // range 35..30 is empty and random() throws IllegalArgumentException. Min "22" with
            // max "25" draws from 22, 23, 24 or 25.
            val upper = max?.toIntOrNull() ?: 30
            val lower = min?.toIntOrNull() ?: 20
            return (lower..upper).random(Random.Default)
        }

    override val timestamp: Long
        get() = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableConfig2) return false

        if (max != other.max) return false
        if (min != other.min) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 through the nullable hashCode, in the same order as equals.
        var result = max.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels from decoder calls precede max, min and limit; this class finishes the text with
        // buildWithEnding, whereas the other configs use buildWithSuffix.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 183)).append(max)
            .append(StringDecoder.decode(byteArrayOf(), 136))
            .append(min)
            .append(StringDecoder.decode(byteArrayOf(), 19))
            .append(limit)
        return StringFinisher.buildWithEnding(byteArrayOf(), 80, builder)
    }
}
