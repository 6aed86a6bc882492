package app.ad.params

import oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo

open class TimestampParams : BaseParams() {
    @oo000Ooo("timestamp")
    var timestamp: String = ""
}
