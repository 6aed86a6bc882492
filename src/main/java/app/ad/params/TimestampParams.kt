package app.ad.params

import com.google.gson.annotations.SerializedName as oo000Ooo

open class TimestampParams : BaseParams() {
    @oo000Ooo("timestamp")
    var timestamp: String = ""
}
