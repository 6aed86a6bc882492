/*
 * Request that, at construction, copies the user id and API token from the stored session
 * settings, falling back to empty strings when none are stored.
 */
package app.account.model

import app.session.json.JsonSessionStore
import com.google.gson.annotations.SerializedName

/**
 * Request carrying the signed-in user's id and API token.
 */
class AuthParams : DeviceBaseInfo() {
    @SerializedName("userid")
    private var userId: String

    @SerializedName("apiToken")
    private var apiToken: String

    init {
        userId = JsonSessionStore.loadSettings()?.userid ?: ""
        apiToken = JsonSessionStore.loadSettings()?.apiToken ?: ""
    }
}
