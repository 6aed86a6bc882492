/*
 * Reward request built on BaseParams; it does not extend TimestampParams, so it declares its own
 * timestamp.
 */
package app.ad.params

import com.google.gson.annotations.SerializedName

class RewardParams : BaseParams() {
    @SerializedName("type")
    var type: String = ""

    @SerializedName("coins")
    var coins: String = ""

    @SerializedName("isDouble")
    var isDouble: String = ""

    @SerializedName("timestamp")
    var timestamp: String = ""
}
