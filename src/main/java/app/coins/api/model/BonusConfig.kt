/*
 * Holds the bonus settings that Gson fills from JSON string fields and exposes them as the numeric
 * ConfigResponse properties. Each getter parses its raw string on every read and falls back to a
 * fixed default when the field is null or not an integer. retryCount draws a fresh random value on
 * each read, so two reads can differ.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import app.strings.builder.base.BuilderStringDecoder
import app.strings.codec.base.plain.PlainStringDecoder
import kotlin.random.Random
import com.google.gson.annotations.SerializedName
import textcodec.runtime.StringDecoder

class BonusConfig : BaseConfig(), ConfigResponse {

    @SerializedName("bonus_max")
    private var bonusMax: String? = null

    @SerializedName("bonus_min")
    private var bonusMin: String? = null

    @SerializedName("bonus_limit")
    private var bonusLimit: String? = null

    @SerializedName("bonus_times")
    private var bonusTimes: String? = null

    /**
     * Parses bonus_limit, so "15" gives 15, while a missing field or text such as "abc" gives 10.
     */
    override val statusCode: Int
        get() = bonusLimit?.toIntOrNull() ?: 10

    override val timestamp: Long
        get() = bonusTimes?.toLongOrNull() ?: 600L

    /**
     * Picks from the inclusive range bonus_min..bonus_max, which defaults to 20..30. The minimum
     * must not exceed the maximum, because random on an empty range throws NoSuchElementException.
     */
    override val retryCount: Int
        get() = ((bonusMin?.toIntOrNull() ?: 20)..(bonusMax?.toIntOrNull() ?: 30)).random(Random.Default)

    /**
     * Compares only the four raw strings declared here, not the parsed values, so "05" and "5" are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is BonusConfig) {
            if (this.bonusMax == other.bonusMax
                && this.bonusMin == other.bonusMin
                && this.bonusLimit == other.bonusLimit
                && this.bonusTimes == other.bonusTimes
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = bonusMax.hashCode()
        result = 31 * result + bonusMin.hashCode()
        result = 31 * result + bonusLimit.hashCode()
        result = 31 * result + bonusTimes.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 155)).append(bonusMax)
            .append(PlainStringDecoder.decode(byteArrayOf(), 97)).append(bonusMin)
            .append(PlainStringDecoder.decode(byteArrayOf(), 241)).append(bonusLimit)
            .append(StringDecoder.decode(byteArrayOf(), 129)).append(bonusTimes)
        return BuilderStringDecoder.finishWithSuffix(byteArrayOf(-66), 151, builder)
    }
}
