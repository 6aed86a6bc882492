package app.account.model

import android.os.Build
import app.analytics.throttle.AppProxy
import app.core.text.cipher.decoding.StringCipher
import app.navigation.livedata.DeviceIdentifier
import com.google.gson.annotations.SerializedName as oo000Ooo

class DeviceInfo(openid: String, head: String, nickName: String) : DeviceBaseInfo() {
    @oo000Ooo("openid")
    var openid: String

    @oo000Ooo("head")
    var head: String

    @oo000Ooo("nickName")
    var nickName: String

    @oo000Ooo("packageName")
    var packageName: String

    @oo000Ooo("androidid")
    var androidId: String

    @oo000Ooo("platform")
    var platform: String

    @oo000Ooo("lsn")
    var lsn: String

    @oo000Ooo("pid")
    var pid: String

    @oo000Ooo("channel")
    var channel: String

    @oo000Ooo("versionName")
    var versionName: String

    @oo000Ooo("imei")
    var imei: String

    @oo000Ooo("model")
    var model: String

    @oo000Ooo("brand")
    var brand: String

    @oo000Ooo("id")
    var id: String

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
