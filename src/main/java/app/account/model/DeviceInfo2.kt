package app.account.model

import app.analytics.throttle.AppProxy
import app.navigation.livedata.DeviceIdentifier
import com.google.gson.annotations.SerializedName as Field2

class DeviceInfo2 : DeviceBaseInfo() {
    @Field2("packageName")
    private var packageName1: String = AppProxy.getInstance().packageName

    @Field2("androidid")
    private var androidId1: String =
        DeviceIdentifier.getAndroidId()

    @Field2("platform")
    private var platform: String = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 247)

    @Field2("lsn")
    private var lsn: String = AppProxy.getInstance().appName

    @Field2("pid")
    private var pid: String = AppProxy.getInstance().appVersion

    @Field2("channel")
    private var channel: String = AppProxy.getInstance().channel

    @Field2("version")
    private var version: String = AppProxy.getInstance().cacheKey

    @Field2("imei")
    private var imei: String = AppProxy.getInstance().sessionId

    @Field2("model")
    private var model: String = DeviceIdentifier.getModel()

    @Field2("brand")
    private var brand: String = DeviceIdentifier.getBrand()

    @Field2("id")
    private var id: String = DeviceIdentifier.getAndroidId()
}
