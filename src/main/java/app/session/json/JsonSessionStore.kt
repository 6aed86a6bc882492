/*
 * Persists the current UserInfo as Gson JSON in a private SharedPreferences file and parses it
 * again on every read; no copy is kept in memory. Every write goes through apply, which updates
 * the in-memory preferences at once and writes to disk in the background. search sends a signed
 * award request to the red-pack API and wraps the reply in a StateEvent.
 */
package app.session.json

import android.content.Context
import app.account.model.AwardInfo
import app.account.model.SignedRequest
import app.account.model.UserInfo
import app.core.lib.base.data.state.StateEvent
import app.redpack.api.RedPackApiHolder
import app.core.di.AppComponentHolder

object JsonSessionStore {

    private const val PREFS_NAME = "json_session_store"
    private const val KEY_USER = "user"

    /**
     * A getter rather than a stored value, so the context and preferences are looked up on each
     * access.
     */
    private val prefs
        get() = AppComponentHolder.baseAppComponent.getContext()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun loadSettings(): UserInfo? {
        val json = prefs.getString(KEY_USER, null) ?: return null
        return AppComponentHolder.baseAppComponent.gson.fromJson(json, UserInfo::class.java)
    }

    fun saveSettings(user: UserInfo) {
        prefs.edit().putString(KEY_USER, AppComponentHolder.baseAppComponent.gson.toJson(user)).apply()
    }

    fun clearUser() {
        prefs.edit().remove(KEY_USER).apply()
    }

    fun clearCache() {
        // Removes every key in the file, including flags set by saveValue, not just the user.
        prefs.edit().clear().apply()
    }

    fun saveValue(key: String) {
        prefs.edit().putBoolean(key, true).apply()
    }

    fun clearAuth() {
        // Does nothing when no user is stored; otherwise it blanks the token and rewrites the
        // whole user record.
        val user = loadSettings() ?: return
        user.apiToken = ""
        saveSettings(user)
    }

    fun currentUser(): UserInfo? = loadSettings()

    fun fetchData(): UserInfo? = loadSettings()

    suspend fun search(query: String, type: String): StateEvent<AwardInfo>? {
        val response = RedPackApiHolder.api.value
            .quickAward(AppComponentHolder.baseAppComponent.gson.toJson(SignedRequest(query, type)))
        // Success needs both an ok status and data present; anything else becomes an error
        // carrying the response message.
        return if (response.isOk() && response.hasData()) {
            StateEvent.ResultSuccess(response.data!!)
        } else {
            StateEvent.ResultError(response.message)
        }
    }
}
