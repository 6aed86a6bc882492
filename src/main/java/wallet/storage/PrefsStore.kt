/*
 * Opens one app-wide SharedPreferences in private mode from the app component's context when the
 * object is first used, and saves string values to it.
 */
package wallet.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import app.core.di.AppComponentHolder
import app.strings.codec.text.decode.TextDecoder
import support.strings.StringDecoder

@SuppressLint("StaticFieldLeak")
object PrefsStore {

    var preferences: SharedPreferences

    init {
        preferences = AppComponentHolder.baseAppComponent
            .context()
            .getSharedPreferences(TextDecoder.decode(byteArrayOf(), 204), 0)
        // the decoded value is not used
        StringDecoder.decode(byteArrayOf(), 130)
    }

    fun saveString(key: String, value: String) {
        // commit = true writes synchronously, so the value is on disk before saveString returns.
        preferences.edit(commit = true) {
            putString(key, value)
        }
    }
}
