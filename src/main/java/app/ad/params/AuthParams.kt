package app.ad.params

import com.google.gson.annotations.SerializedName as oo000Ooo

class AuthParams : TimestampParams() {
    @oo000Ooo("package")
    var packageName: String = ""

    @oo000Ooo("openid")
    var openId: String = ""
}
