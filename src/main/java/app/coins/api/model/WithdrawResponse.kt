/*
 * Holds the result of a withdraw request as Gson maps it from JSON: status code and message,
 * amounts, daily counters and an optional list of past withdraw records. Public getters with
 * private setters keep callers from changing the values, while Gson writes the fields directly by
 * reflection. Each WithdrawRecord compares, hashes and prints itself by all four of its fields,
 * including the private orderId.
 */
package app.coins.api.model

import com.google.gson.annotations.SerializedName
import app.text.build.core.StringFinisher
import app.text.decode.core.StringDecoder
import guard.strings.ByteDecoder

class WithdrawResponse {
    @SerializedName("code")
    var code = 0
        private set

    @SerializedName("message")
    var message = ""
        private set

    @SerializedName("timestamp")
    private var timestamp: String? = null

    @SerializedName("amount")
    var amount = 0
        private set

    @SerializedName("res")
    var res = 0
        private set

    @SerializedName("withdrawHistory")
    var withdrawHistory: List<WithdrawRecord>? = null
        private set

    @SerializedName("daily")
    var daily = 0
        private set

    @SerializedName("amountDay")
    var amountDay: String = StringDecoder.decode(byteArrayOf(), 129)
        private set

    class WithdrawRecord {
        @SerializedName("date")
        var date: String? = null
            private set

        @SerializedName("amount")
        var amount: String? = null
            private set

        @SerializedName("desc")
        var desc: String? = null
            private set

        @SerializedName("orderId")
        private var orderId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithdrawRecord) return false
            return date == other.date
                    && amount == other.amount
                    && desc == other.desc
                    && orderId == other.orderId
        }

        override fun hashCode(): Int {
            // Null fields hash to 0, so records with missing values still hash; the order matches
            // equals.
            var result = date.hashCode()
            result = result * 31 + amount.hashCode()
            result = result * 31 + desc.hashCode()
            result = result * 31 + orderId.hashCode()
            return result
        }

        override fun toString(): String {
            // Prints date, amount, desc and orderId, each after a label from a decoder call, then
            // StringFinisher completes the text.
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 91))
                .append(date)
                .append(ByteDecoder.decode(byteArrayOf(), 39))
                .append(amount)
                .append(ByteDecoder.decode(byteArrayOf(), 184))
                .append(desc)
                .append(StringDecoder.decode(byteArrayOf(), 140)).append(orderId)
            return StringFinisher.buildWithSuffix(byteArrayOf(116), 93, builder)
        }
    }
}
