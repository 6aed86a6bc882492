package app.coins.api.model

import com.google.gson.annotations.SerializedName as Field
import app.text.build.core.StringFinisher
import app.text.decode.core.StringDecoder
import guard.strings.ByteDecoder

class WithdrawResponse {
    @Field("code")
    var code = 0
        private set

    @Field("message")
    var message = ""
        private set

    @Field("timestamp")
    private var timestamp: String? = null

    @Field("amount")
    var amount = 0
        private set

    @Field("res")
    var res = 0
        private set

    @Field("withdrawHistory")
    var withdrawHistory: List<WithdrawRecord>? = null
        private set

    @Field("daily")
    var daily = 0
        private set

    @Field("amountDay")
    var amountDay: String = StringDecoder.decode(byteArrayOf(), 129)
        private set

    class WithdrawRecord {
        @Field("date")
        var date: String? = null
            private set

        @Field("amount")
        var amount: String? = null
            private set

        @Field("desc")
        var desc: String? = null
            private set

        @Field("orderId")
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
            var result = date.hashCode()
            result = result * 31 + amount.hashCode()
            result = result * 31 + desc.hashCode()
            result = result * 31 + orderId.hashCode()
            return result
        }

        override fun toString(): String {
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
