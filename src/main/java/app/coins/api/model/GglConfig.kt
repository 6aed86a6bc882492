/*
 * Parses the ggl settings from JSON strings into ConfigResponse values, with defaults for missing
 * or non-numeric fields. statusCode is a fixed limit, and retryCount is drawn again at random on
 * each read. timestamp is always 0 because no time field is mapped.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import app.strings.builder.base.BuilderStringDecoder
import app.strings.codec.base.plain.PlainStringDecoder
import kotlin.random.Random
import com.google.gson.annotations.SerializedName
import textcodec.runtime.StringDecoder

class GglConfig : BaseConfig(), ConfigResponse {

    @SerializedName("ggl_max")
    private var gglMax: String? = null

    @SerializedName("ggl_min")
    private var gglMin: String? = null

    @SerializedName("ggl_limit")
    private var gglLimit: String? = null

    override val statusCode: Int
        get() = gglLimit?.toIntOrNull() ?: 30

    /**
     * With both bounds absent the result lies in 20..30 inclusive. If only ggl_max is "10", the
     * range 20..10 is empty and random throws.
     */
    override val retryCount: Int
        get() = ((gglMin?.toIntOrNull() ?: 20)..(gglMax?.toIntOrNull() ?: 30)).random(Random.Default)

    override val timestamp: Long
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is GglConfig) {
            if (this.gglMax == other.gglMax
                && this.gglMin == other.gglMin
                && this.gglLimit == other.gglLimit
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Combines the same three fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = gglMax.hashCode()
        result = 31 * result + gglMin.hashCode()
        result = 31 * result + gglLimit.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(PlainStringDecoder.decode(byteArrayOf(), 184)).append(gglMax)
            .append(StringDecoder.decode(byteArrayOf(), 242)).append(gglMin)
            .append(StringDecoder.decode(byteArrayOf(), 174)).append(gglLimit)
        return BuilderStringDecoder.finishWithSuffix(byteArrayOf(28), 53, builder)
    }
}
