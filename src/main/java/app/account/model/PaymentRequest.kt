/*
 * Request whose type, user type and amount come from the caller, while credentials and app details
 * are copied once at construction from the session store and AppProxy. Later changes to either
 * source do not update an existing request.
 */
package app.account.model

import app.analytics.throttle.AppProxy
import app.session.json.JsonSessionStore
import com.google.gson.annotations.SerializedName

/**
 * Request carrying a type, user type and amount together with the
 * signed-in user's credentials and device information.
 */
class PaymentRequest(
    type: String,
    userType: String,
    amount: String
) : DeviceBaseInfo() {

    @SerializedName("type")
    var type: String = type
        private set

    @SerializedName("userType")
    private var userType: String = userType

    @SerializedName("amount")
    private var amount: String = amount

    @SerializedName("userid")
    private var userId: String

    @SerializedName("apiToken")
    private var apiToken: String

    @SerializedName("pid")
    private var pid: String

    @SerializedName("channel")
    private var channel: String

    @SerializedName("packageName")
    private var packageName: String

    @SerializedName("imei")
    private var imei: String

    /**
     * loadSettings is called once per credential field, and a null result leaves that key as an
     * empty string. The imei key receives AppProxy.sessionId.
     */
    init {
        userId = JsonSessionStore.loadSettings()?.userid ?: ""
        apiToken = JsonSessionStore.loadSettings()?.apiToken ?: ""
        pid = AppProxy.appVersion
        channel = AppProxy.channel
        packageName = AppProxy.packageName
        imei = AppProxy.sessionId
    }
}
