/*
 * Common request fields, with JSON keys set by @SerializedName. Every field defaults to an empty
 * string, so none starts out null.
 */
package app.ad.params

import com.google.gson.annotations.SerializedName

open class BaseParams {
    @SerializedName("lsn")
    var lsn: String = ""

    @SerializedName("appid")
    var appId: String = ""

    @SerializedName("prjid")
    var prjId: String = ""

    @SerializedName("imei")
    var imei: String = ""

    @SerializedName("cha")
    var channel: String = ""

    @SerializedName("sign")
    var sign: String = ""
}
