package app.coins.api.model

import com.google.gson.annotations.SerializedName as Field
import app.util.codec.strings.internal.StringCodec
import guard.text.TextDecoder

/**
 * 领取结果
 */
class ClaimResult {
    @Field("code") var code: Int = 0
        private set
    @Field("message") var message: String = ""
        private set
    @Field("timestamp") var timestamp: String? = null
        private set
    @Field("amount") var amount: Int = 0
        private set
    @JvmField var displayLabel: String = TextDecoder.decode(byteArrayOf(-96), 144)
    @Field("res") var res: Int = 0
        private set
    @Field("num") var num: Int = 0
        private set
    @Field("amountDay") var amountDay: String = StringCodec.decode(byteArrayOf(), 31)
        private set
}
