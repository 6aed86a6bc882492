/*
 * Gathers the identity details sent about this device and user. These are the three profile values
 * passed in, app details from AppProxy.instance, identifiers from DeviceIdentifier, and the model
 * and brand from android.os.Build. All values are read once in the init block, so later changes in
 * those sources do not show up in an existing object.
 */
package app.account.model

import android.os.Build
import app.analytics.throttle.AppProxy
import app.core.text.cipher.decoding.StringCipher
import app.navigation.livedata.DeviceIdentifier
import com.google.gson.annotations.SerializedName

class DeviceInfo(openid: String, head: String, nickName: String) : DeviceBaseInfo() {
    @SerializedName("openid")
    var openid: String

    @SerializedName("head")
    var head: String

    @SerializedName("nickName")
    var nickName: String

    @SerializedName("packageName")
    var packageName: String

    @SerializedName("androidid")
    var androidId: String

    @SerializedName("platform")
    var platform: String

    @SerializedName("lsn")
    var lsn: String

    @SerializedName("pid")
    var pid: String

    @SerializedName("channel")
    var channel: String

    @SerializedName("versionName")
    var versionName: String

    @SerializedName("imei")
    var imei: String

    @SerializedName("model")
    var model: String

    @SerializedName("brand")
    var brand: String

    @SerializedName("id")
    var id: String

    /**
     * Several property names differ from their sources. pid takes the app version, versionName
     * takes the cache key, imei takes the session id, and id repeats the Android ID.
     */
    init {
        this.openid = openid
        this.head = head
        this.nickName = nickName
        packageName = AppProxy.instance.packageName
        androidId = DeviceIdentifier.getAndroidId()
        platform = StringCipher.decode(byteArrayOf(), 59)
        lsn = AppProxy.instance.appName
        pid = AppProxy.instance.appVersion
        channel = AppProxy.instance.channel
        versionName = AppProxy.instance.cacheKey
        imei = AppProxy.instance.sessionId
        DeviceIdentifier.getModel()
        model = Build.MODEL
        DeviceIdentifier.getBrand()
        brand = Build.BRAND
        id = DeviceIdentifier.getAndroidId()
    }
}
