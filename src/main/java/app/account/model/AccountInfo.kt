/*
 * Request payload that adds the process id and the stored session's user id and API token to the
 * device fields set up by DeviceBaseInfo.
 */
package app.account.model

import app.analytics.throttle.AppProxy
import app.session.json.JsonSessionStore
import com.google.gson.annotations.SerializedName

class AccountInfo : DeviceBaseInfo() {

    @SerializedName("pid")
    private var pid = AppProxy.DeviceHelper.getPid()

    @SerializedName("userid")
    private var userId: String? = null

    @SerializedName("apiToken")
    private var apiToken: String? = null

    /**
     * A missing settings object or a null value becomes an empty string, and the settings are
     * loaded once for each field.
     */
    init {
        //userId and token
        this.userId = JsonSessionStore.loadSettings()?.userid ?: ""
        this.apiToken = JsonSessionStore.loadSettings()?.apiToken ?: ""
    }
}
