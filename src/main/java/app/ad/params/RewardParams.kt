package app.ad.params

import oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo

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
