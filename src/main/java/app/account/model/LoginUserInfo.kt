/*
 * Login request payload holding the head, nick name and open id from the caller. On top of the
 * device fields, it adds the user id and API token from the stored session.
 */
package app.account.model

import app.session.json.JsonSessionStore
import com.google.gson.annotations.SerializedName

class LoginUserInfo(
    @field:SerializedName("head") private var head: String, @field:SerializedName("nickName") private var nickName: String,
    @field:SerializedName("openid") private var openId: String
) :
    DeviceBaseInfo() {

    @SerializedName("userid")
    private var userId: String? = null

    @SerializedName("apiToken")
    private var apiToken: String? = null

    /**
     * Missing settings or null values become empty strings.
     */
    init {
        //userId and token
        this.userId = JsonSessionStore.loadSettings()?.userid ?: ""
        this.apiToken = JsonSessionStore.loadSettings()?.apiToken ?: ""
    }
}
