package app.sdk.ads.bridge

class AdError(val code: String, val msg: String, val platformCode: String, val platformMsg: String) {

    fun describe(): String = "$code $msg $platformCode $platformMsg"
}
