package app.account.model

open class ApiResponse2<T> {
    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("code")
    var code: Int = 0

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("message")
    var message: String = ""

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("data")
    var data: T? = null
    fun isOk(): Boolean = code == 200

    fun hasData(): Boolean = data != null

    override fun toString(): String {
        return oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 175) + code +
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 191) + message +
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 6) + data + ")"
    }
}
