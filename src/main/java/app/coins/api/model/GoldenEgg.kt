/*
 * Reads golden egg settings from string-valued JSON keys and serves them through ConfigResponse,
 * parsing them on every read. When a key is missing or not an integer, it falls back to defaults:
 * limit 3, max 30 and min 20. equals and hashCode use the raw strings, so "30" and "030" differ.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import com.google.gson.annotations.SerializedName
import app.util.codec.strings.internal.StringCodec
import app.util.text.builder.TextBuilders
import guard.text.TextDecoder

/**
 * 金蛋配置
 */
class GoldenEgg : BaseConfig(), ConfigResponse {
    @SerializedName("goldenEgg_max") private var max: String? = null
    @SerializedName("goldenEgg_min") private var min: String? = null
    @SerializedName("goldenEgg_limit") private var limit: String? = null

    override val statusCode: Int get() = limit?.toIntOrNull() ?: 3

    /**
     * Draws a new value from min..max on each read; for example, min "20" and max "30" give any
     * value from 20 to 30. If min exceeds max, the range is empty and random() throws
     * NoSuchElementException.
     */
    override val retryCount: Int get() {
        val maxVal = max?.toIntOrNull() ?: 30
        val minVal = min?.toIntOrNull() ?: 20
        return (minVal..maxVal).random()
    }

    override val timestamp: Long get() = 0L

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is GoldenEgg -> false
        max != other.max -> false
        min != other.min -> false
        limit != other.limit -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 142))
            .append(max)
            .append(StringCodec.decode(byteArrayOf(), 100))
            .append(min)
            .append(TextDecoder.decode(byteArrayOf(), 211)).append(limit)
        return TextBuilders.finish(byteArrayOf(19), 58, builder)
    }
}
