/*
 * Maps the coin settings from JSON string fields to ConfigResponse properties. Each value is
 * parsed on read, with a fixed fallback when the field is missing or not an integer. No value here
 * is random, and equals and hashCode agree because both use the same three raw strings.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import app.strings.builder.base.BuilderStringDecoder
import app.strings.codec.base.plain.PlainStringDecoder
import com.google.gson.annotations.SerializedName
import textcodec.runtime.StringDecoder

class CoinConfig : BaseConfig(), ConfigResponse {

    @SerializedName("coins")
    private var coinsValue: String? = null

    @SerializedName("times")
    private var timesValue: String? = null

    @SerializedName("money")
    private var moneyValue: String? = null

    /**
     * Takes statusCode from money, so a value such as "5.5" fails toIntOrNull and yields the
     * default 5.
     */
    override val statusCode: Int
        get() = moneyValue?.toIntOrNull() ?: 5

    override val timestamp: Long
        get() = timesValue?.toLongOrNull() ?: 600L

    /**
     * A coins string beyond Int range, such as "3000000000", also makes toIntOrNull return null
     * and so gives 100000.
     */
    override val retryCount: Int
        get() = coinsValue?.toIntOrNull() ?: 100000

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CoinConfig) {
            if (this.timesValue == other.timesValue
                && this.moneyValue == other.moneyValue
                && this.coinsValue == other.coinsValue
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Null fields contribute 0 through Kotlin's nullable hashCode, so a config with no fields set
     * still hashes.
     */
    override fun hashCode(): Int {
        var result = timesValue.hashCode()
        result = 31 * result + moneyValue.hashCode()
        result = 31 * result + coinsValue.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 238)).append(timesValue)
            .append(PlainStringDecoder.decode(byteArrayOf(), 235)).append(moneyValue)
            .append(PlainStringDecoder.decode(byteArrayOf(), 32)).append(coinsValue)
        return BuilderStringDecoder.finishWithSuffix(byteArrayOf(-36), 245, builder)
    }
}
