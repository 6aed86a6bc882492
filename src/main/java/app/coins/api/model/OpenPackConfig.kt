/*
 * Turns the openPack JSON strings into ConfigResponse values and parses them on every read.
 * statusCode falls back to 6. retryCount is a random pick between the parsed min and max,
 * defaulting to 20..30, drawn anew on each read. timestamp is fixed at 0.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import app.strings.builder.base.BuilderStringDecoder
import app.strings.codec.base.plain.PlainStringDecoder
import kotlin.random.Random
import com.google.gson.annotations.SerializedName

class OpenPackConfig : BaseConfig(), ConfigResponse {

    @SerializedName("openPack_max")
    private var openPackMax: String? = null

    @SerializedName("openPack_min")
    private var openPackMin: String? = null

    @SerializedName("openPack_limit")
    private var openPackLimit: String? = null

    override val statusCode: Int
        get() = openPackLimit?.toIntOrNull() ?: 6

    /**
     * Both bounds are inclusive, so a min and max of "25" always give 25. A min above the max
     * leaves an empty range, which makes random throw.
     */
    override val retryCount: Int
        get() = ((openPackMin?.toIntOrNull() ?: 20)..(openPackMax?.toIntOrNull() ?: 30)).random(Random.Default)

    override val timestamp: Long
        get() = 0

    /**
     * Equality looks at the raw strings only. "6" and " 6" both yield statusCode 6, because
     * toIntOrNull rejects the space and the default applies, yet the two configs are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is OpenPackConfig) {
            if (this.openPackMax == other.openPackMax
                && this.openPackMin == other.openPackMin
                && this.openPackLimit == other.openPackLimit
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = openPackMax.hashCode()
        result = 31 * result + openPackMin.hashCode()
        result = 31 * result + openPackLimit.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(PlainStringDecoder.decode(byteArrayOf(), 54)).append(openPackMax)
            .append(PlainStringDecoder.decode(byteArrayOf(), 212)).append(openPackMin)
            .append(PlainStringDecoder.decode(byteArrayOf(), 59))
            .append(openPackLimit)
        return BuilderStringDecoder.finish(byteArrayOf(), 231, builder)
    }
}
