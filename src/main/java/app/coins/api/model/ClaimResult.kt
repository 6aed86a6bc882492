/*
 * Holds a claim response that Gson fills by serialized name. Keys missing from the JSON keep the
 * defaults set here, because the class has a no-argument constructor for Gson to use.
 */
package app.coins.api.model

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.internal.StringCodec
import guard.text.TextDecoder

/**
 * 领取结果
 */
class ClaimResult {
    @SerializedName("code") var code: Int = 0
        private set
    @SerializedName("message") var message: String = ""
        private set
    @SerializedName("timestamp") var timestamp: String? = null
        private set
    @SerializedName("amount") var amount: Int = 0
        private set
    @JvmField var displayLabel: String = TextDecoder.decode(byteArrayOf(-96), 144)
    @SerializedName("res") var res: Int = 0
        private set
    @SerializedName("num") var num: Int = 0
        private set
    @SerializedName("amountDay") var amountDay: String = StringCodec.decode(byteArrayOf(), 31)
        private set
}
