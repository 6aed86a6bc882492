/*
 * Holds answer-related limits that Gson fills from JSON keys into nullable strings, and exposes
 * them as ConfigResponse values that are parsed again on every read. statusCode and retryCount
 * parse the strings with toIntOrNull and fall back to fixed defaults when a key is missing or not
 * numeric, while timestamp is always zero. equals, hashCode and toString cover all five stored
 * strings, including the two extra min and max values.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import com.google.gson.annotations.SerializedName
import app.text.build.core.StringFinisher
import app.text.decode.core.StringDecoder
import guard.strings.ByteDecoder
import kotlin.random.Random

class AnswerConfig : BaseConfig(), ConfigResponse {
    @SerializedName("answer_limit")
    private var answerLimit: String? = null

    @SerializedName("answer_extra_max")
    private var answerExtraMax: String? = null

    @SerializedName("answer_max")
    private var answerMax: String? = null

    @SerializedName("answer_min")
    private var answerMin: String? = null

    @SerializedName("answer_extra_min")
    private var answerExtraMin: String? = null


    /**
     * A missing or non-numeric answer_limit, such as "abc", yields the default 30.
     */
    override val statusCode: Int
        get() = answerLimit?.toIntOrNull() ?: 30

    // Random value in the configured min..max range, inclusive
    override val retryCount: Int
        get() {
            // With both keys absent the range is 20..30. maxOf keeps the range non-empty, so min
            // "25" with max "10" becomes 25..25 and always returns 25. A new value is drawn on
            // every read.
            val upper = answerMax?.toIntOrNull() ?: 30
            val lower = answerMin?.toIntOrNull() ?: 20
            return (lower..maxOf(lower, upper)).random(Random.Default)
        }

    override val timestamp: Long
        get() = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerConfig) return false
        // Compares the raw strings, so "7" and "07" count as different even though both parse to
        // 7.
        return answerMax == other.answerMax
                && answerMin == other.answerMin
                && answerLimit == other.answerLimit
                && answerExtraMax == other.answerExtraMax
                && answerExtraMin == other.answerExtraMin
    }

    override fun hashCode(): Int {
        // For null fields the nullable hashCode gives 0, so an all-null config still hashes
        // without throwing; the field order matches equals.
        var result = answerMax.hashCode()
        result = result * 31 + answerMin.hashCode()
        result = result * 31 + answerLimit.hashCode()
        result = result * 31 + answerExtraMax.hashCode()
        result = result * 31 + answerExtraMin.hashCode()
        return result
    }

    override fun toString(): String {
        // Field values follow labels produced by decoder calls, in the order max, min, limit,
        // extra max, extra min, and StringFinisher produces the final text.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 202)).append(answerMax)
            .append(StringDecoder.decode(byteArrayOf(), 32)).append(answerMin)
            .append(ByteDecoder.decode(byteArrayOf(), 56)).append(answerLimit)
            .append(ByteDecoder.decode(byteArrayOf(), 146)).append(answerExtraMax)
            .append(StringDecoder.decode(byteArrayOf(), 165))
            .append(answerExtraMin)
        return StringFinisher.buildWithSuffix(byteArrayOf(-70), 147, builder)
    }
}
