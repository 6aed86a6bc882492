/*
 * Request body that adds the package name and openid to the timestamped base fields.
 */
package app.ad.params

import com.google.gson.annotations.SerializedName

class AuthParams : TimestampParams() {
    @SerializedName("package")
    var packageName: String = ""

    @SerializedName("openid")
    var openId: String = ""
}
