package app.account.model

import app.session.json.JsonSessionStore
import com.google.gson.annotations.SerializedName as Field

class LoginUserInfo(
    @field:Field("head") private var head: String, @field:Field("nickName") private var nickName: String,
    @field:Field("openid") private var openId: String
) :
    DeviceBaseInfo() {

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
