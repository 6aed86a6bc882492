package app.ad.params

import com.google.gson.annotations.SerializedName as oo000Ooo

open class BaseParams {
    @oo000Ooo("lsn")
    var lsn: String = ""

    @oo000Ooo("appid")
    var appId: String = ""

    @oo000Ooo("prjid")
    var prjId: String = ""

    @oo000Ooo("imei")
    var imei: String = ""

    @oo000Ooo("cha")
    var channel: String = ""

    @oo000Ooo("sign")
    var sign: String = ""
}
