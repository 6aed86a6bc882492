package app.account.model

import app.analytics.throttle.AppProxy
import app.session.json.JsonSessionStore
import com.google.gson.annotations.SerializedName as Field2

/**
 * Request carrying a type, user type and amount together with the
 * signed-in user's credentials and device information.
 */
class PaymentRequest(
    type: String,
    userType: String,
    amount: String
) : DeviceBaseInfo() {

    @Field2("type")
    var type: String = type
        private set

    @Field2("userType")
    private var userType: String = userType

    @Field2("amount")
    private var amount: String = amount

    @Field2("userid")
    private var userId: String

    @Field2("apiToken")
    private var apiToken: String

    @Field2("pid")
    private var pid: String

    @Field2("channel")
    private var channel: String

    @Field2("packageName")
    private var packageName: String

    @Field2("imei")
    private var imei: String

    init {
        userId = JsonSessionStore.loadSettings()?.userid ?: ""
        apiToken = JsonSessionStore.loadSettings()?.apiToken ?: ""
        pid = AppProxy.appVersion
        channel = AppProxy.channel
        packageName = AppProxy.packageName
        imei = AppProxy.sessionId
    }
}
