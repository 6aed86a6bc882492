package app.ad.params

import oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo

class AuthParams : TimestampParams() {
    @oo000Ooo("package")
    var packageName: String = ""

    @oo000Ooo("openid")
    var openId: String = ""
}
