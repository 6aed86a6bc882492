/*
 * Holds device and app details, read once at construction from AppProxy and DeviceIdentifier, for
 * Gson to serialize under each SerializedName key. These fields sit alongside whatever
 * DeviceBaseInfo carries. Every field here is private and has no accessor, so the values are read
 * only through reflection, as Gson does.
 */
package app.account.model

import app.analytics.throttle.AppProxy
import app.navigation.livedata.DeviceIdentifier
import com.google.gson.annotations.SerializedName

class DeviceInfo2 : DeviceBaseInfo() {
    @SerializedName("packageName")
    private var packageName1: String = AppProxy.getInstance().packageName

    /**
     * This uses the same call as id below, so both the androidid and id keys carry the Android ID.
     */
    @SerializedName("androidid")
    private var androidId1: String =
        DeviceIdentifier.getAndroidId()

    @SerializedName("platform")
    private var platform: String = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 247)

    @SerializedName("lsn")
    private var lsn: String = AppProxy.getInstance().appName

    @SerializedName("pid")
    private var pid: String = AppProxy.getInstance().appVersion

    @SerializedName("channel")
    private var channel: String = AppProxy.getInstance().channel

    @SerializedName("version")
    private var version: String = AppProxy.getInstance().cacheKey

    /**
     * The imei key is filled from the AppProxy session id, not from DeviceIdentifier.
     */
    @SerializedName("imei")
    private var imei: String = AppProxy.getInstance().sessionId

    @SerializedName("model")
    private var model: String = DeviceIdentifier.getModel()

    @SerializedName("brand")
    private var brand: String = DeviceIdentifier.getBrand()

    @SerializedName("id")
    private var id: String = DeviceIdentifier.getAndroidId()
}
