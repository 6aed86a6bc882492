package app.ad.params

import com.google.gson.annotations.SerializedName as oo000Ooo

class OrderParams : BaseParams() {
    @oo000Ooo("coins")
    var coins: String = ""

    @oo000Ooo("package")
    var packageName: String = ""

    @oo000Ooo("openid")
    var openId: String = ""
}
