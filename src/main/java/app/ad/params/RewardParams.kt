package app.ad.params

import com.google.gson.annotations.SerializedName as oo000Ooo

class RewardParams : BaseParams() {
    @oo000Ooo("type")
    var type: String = ""

    @oo000Ooo("coins")
    var coins: String = ""

    @oo000Ooo("isDouble")
    var isDouble: String = ""

    @oo000Ooo("timestamp")
    var timestamp: String = ""
}
