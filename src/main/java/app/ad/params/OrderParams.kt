/*
 * Order request with the base fields plus coins, package and openid, and no timestamp field.
 */
package app.ad.params

import com.google.gson.annotations.SerializedName

class OrderParams : BaseParams() {
    @SerializedName("coins")
    var coins: String = ""

    @SerializedName("package")
    var packageName: String = ""

    @SerializedName("openid")
    var openId: String = ""
}
