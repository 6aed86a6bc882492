package app.account.model

import app.analytics.throttle.AppProxy
import app.session.json.JsonSessionStore

internal class AdReport(ecpm: String, scene: String) : DeviceBaseInfo() {

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("ecpm")
    private val ecpm: String = ecpm

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("scene")
    private val scene: String = scene

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("pid")
    private val pid: String = AppProxy.appVersion

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("userid")
    private val userid: String =
        JsonSessionStore.loadSettings()?.userId ?: ""

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("apiToken")
    private val apiToken: String =
        JsonSessionStore.loadSettings()?.apiToken ?: ""

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("isvideo")
    private val isvideo: String = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 117) //  是否是视频广告

}
