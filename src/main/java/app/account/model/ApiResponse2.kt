/*
 * Generic Gson envelope for server replies: a numeric code, a message and an optional typed
 * payload.
 */
package app.account.model

open class ApiResponse2<T> {
    @com.google.gson.annotations.SerializedName("code")
    var code: Int = 0

    @com.google.gson.annotations.SerializedName("message")
    var message: String = ""

    @com.google.gson.annotations.SerializedName("data")
    var data: T? = null
    /**
     * Only code 200 counts as success. The default 0, left when the body has no code, fails this
     * check.
     */
    fun isOk(): Boolean = code == 200

    fun hasData(): Boolean = data != null

    override fun toString(): String {
        return oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 175) + code +
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 191) + message +
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 6) + data + ")"
    }
}
