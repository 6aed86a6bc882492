package app.ad.params

import com.google.gson.annotations.SerializedName as oo000Ooo

class EcpmParams : TimestampParams() {
    @oo000Ooo("ecpm")
    var ecpm: String = ""
}
