package app.account.model

import app.session.json.JsonSessionStore
import com.google.gson.annotations.SerializedName as Field2

/**
 * Request carrying the signed-in user's id and API token.
 */
class AuthParams : DeviceBaseInfo() {
    @Field2("userid")
    private var userId: String

    @Field2("apiToken")
    private var apiToken: String

    init {
        userId = JsonSessionStore.loadSettings()?.userid ?: ""
        apiToken = JsonSessionStore.loadSettings()?.apiToken ?: ""
    }
}
