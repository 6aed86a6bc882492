package app.account.model

import app.analytics.throttle.AppProxy

class SignedRequest(queueNum: String, session: String) {
    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("queueNum")
    private val queueNum: String = queueNum

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("session")
    private val session: String = session

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("appid")
    private val appid: String = AppProxy.appId

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("timestamp")
    private val timestamp: String = System.currentTimeMillis().toString()

    @oO0ooO0O.ooOO0OOO.o0oOoOOO.o0O000O0.oo000Ooo("pid")
    private val pid: String = AppProxy.appVersion



}
