/*
 * Models an API response whose data key holds a nested object with an amount and three step
 * counts. Gson fills every field by serialized name, and outside code can only read them.
 * ResponseData compares and hashes by value, while the outer class keeps identity equality.
 */
package app.coins.api.model

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.internal.StringCodec
import app.util.text.builder.TextBuilders

/**
 * 带步数数据的接口响应
 */
class StepDataResponse {
    @SerializedName("code") var code: Int = 0
        private set
    @SerializedName("message") var message: String = ""
        private set
    @SerializedName("timestamp") private var timestamp: String? = null
    /**
     * Stays null when the JSON lacks data or sets it to null, so callers must null-check it before
     * use.
     */
    @SerializedName("data") var data: ResponseData? = null
        private set

    class ResponseData {
        @SerializedName("amount") var amount: String? = null
            private set
        @SerializedName("step1") var step1: Int? = null
            private set
        @SerializedName("step2") var step2: Int? = null
            private set
        @SerializedName("step3") var step3: Int? = null
            private set

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ResponseData -> false
            amount != other.amount -> false
            step1 != other.step1 -> false
            step2 != other.step2 -> false
            step3 != other.step3 -> false
            else -> true
        }

        /**
         * A null step adds 0, so a null step1 and a step1 of 0 hash alike. equals still tells them
         * apart, which the hashCode contract allows.
         */
        override fun hashCode(): Int {
            var result = amount?.hashCode() ?: 0
            result = 31 * result + (step1 ?: 0)
            result = 31 * result + (step2 ?: 0)
            result = 31 * result + (step3 ?: 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 223)).append(amount)
                .append(StringCodec.decode(byteArrayOf(), 98)).append(step1)
                .append(StringCodec.decode(byteArrayOf(), 211)).append(step2)
                .append(StringCodec.decode(byteArrayOf(), 121)).append(step3)
            return TextBuilders.finish(byteArrayOf(10), 35, builder)
        }
    }
}
