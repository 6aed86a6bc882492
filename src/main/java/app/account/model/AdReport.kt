/*
 * Carries the ecpm and scene given by the caller, plus the app version, user id and API token.
 * Gson maps each field to its JSON key. All values are fixed when the object is constructed, and
 * the class adds them to whatever DeviceBaseInfo supplies.
 */
package app.account.model

import app.analytics.throttle.AppProxy
import app.session.json.JsonSessionStore

internal class AdReport(ecpm: String, scene: String) : DeviceBaseInfo() {

    @com.google.gson.annotations.SerializedName("ecpm")
    private val ecpm: String = ecpm

    @com.google.gson.annotations.SerializedName("scene")
    private val scene: String = scene

    @com.google.gson.annotations.SerializedName("pid")
    private val pid: String = AppProxy.appVersion

    /**
     * Each of userid and apiToken loads the settings separately. Missing settings yield an empty
     * string, never null.
     */
    @com.google.gson.annotations.SerializedName("userid")
    private val userid: String =
        JsonSessionStore.loadSettings()?.userid ?: ""

    @com.google.gson.annotations.SerializedName("apiToken")
    private val apiToken: String =
        JsonSessionStore.loadSettings()?.apiToken ?: ""

    @com.google.gson.annotations.SerializedName("isvideo")
    private val isvideo: String = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 117) //  是否是视频广告

}
