/*
 * Holds extra-bag settings that Gson fills as raw strings and exposes through ConfigResponse.
 * statusCode parses extraBag_limit with a default of 10, timestamp is fixed at 0, and retryCount
 * picks a random number between extraBag_min and extraBag_max on every read. Equality and hashing
 * use only the three stored strings.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import com.google.gson.annotations.SerializedName

class ExtraBagConfig : BaseConfig(), ConfigResponse {
    @SerializedName("extraBag_max")
    private var extraBagMax: String? = null

    @SerializedName("extraBag_min")
    private var extraBagMin: String? = null

    @SerializedName("extraBag_limit")
    private var extraBagLimit: String? = null

    override val timestamp: Long
        get() = 0

    /**
     * A missing or non-numeric extraBag_limit yields 10.
     */
    override val statusCode: Int
        get() = extraBagLimit?.toIntOrNull() ?: 10

    override val retryCount: Int
        get() {
            // With both fields missing the range is 20..30; if extraBag_min is "40" and
            // extraBag_max is "30", the range is empty and random() throws.
            val max = extraBagMax?.toIntOrNull() ?: 30
            val min = extraBagMin?.toIntOrNull() ?: 20
            // Random value within the configured min..max range
            return (min..max).random()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ExtraBagConfig) return false

        return extraBagMax == other.extraBagMax &&
            extraBagMin == other.extraBagMin &&
            extraBagLimit == other.extraBagLimit
    }

    /**
     * When all three fields are null the result is 0; each later field is added after multiplying
     * the running value by 31.
     */
    override fun hashCode(): Int {
        var result = extraBagMax?.hashCode() ?: 0
        result = 31 * result + (extraBagMin?.hashCode() ?: 0)
        result = 31 * result + (extraBagLimit?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels come from helper calls, each is followed by its raw field, and the builder goes
     * to a final helper whose result is returned.
     */
    override fun toString(): String {
        val maxLabel = oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 199)
        val minLabel = oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 189)
        val limitLabel = oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 35)

        val builder = StringBuilder().apply {
            append(maxLabel).append(this@ExtraBagConfig.extraBagMax)
            append(minLabel).append(this@ExtraBagConfig.extraBagMin)
            append(limitLabel).append(this@ExtraBagConfig.extraBagLimit)
        }
        return oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.o0o00ooo(byteArrayOf(), 1, builder)
    }

}
