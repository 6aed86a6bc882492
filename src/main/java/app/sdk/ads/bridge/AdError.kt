/*
 * Holds four error strings. The extra getters return the same values, and describe joins all four
 * with single spaces, for example "1 fail 2 busy".
 */
package app.sdk.ads.bridge

class AdError(val code: String, val msg: String, val platformCode: String, val platformMsg: String) {

    val errorCode: String get() = code

    val errorMessage: String get() = msg

    val platformErrorCode: String get() = platformCode

    val platformErrorMessage: String get() = platformMsg

    fun describe(): String = "$code $msg $platformCode $platformMsg"
}
