package app.account.model

import app.analytics.throttle.AppProxy
import app.session.json.JsonSessionStore
import com.google.gson.annotations.SerializedName as Field

class AccountInfo : DeviceBaseInfo() {

    @Field("pid")
    private var pid = AppProxy.DeviceHelper.getPid()

    @Field("userid")
    private var userId: String? = null

    @Field("apiToken")
    private var apiToken: String? = null

    init {
        //userId and token
        this.userId = JsonSessionStore.loadSettings()?.userid ?: ""
        this.apiToken = JsonSessionStore.loadSettings()?.apiToken ?: ""
    }
}
