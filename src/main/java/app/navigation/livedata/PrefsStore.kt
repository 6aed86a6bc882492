/*
 * Wraps one private SharedPreferences file, opened once from the app component's context when the
 * object first loads, behind static get and put helpers.
 */
package app.navigation.livedata

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.core.di.AppComponentHolder.baseAppComponent
import app.shared.text.codec.StringDecryptor

@SuppressLint("StaticFieldLeak")
object PrefsStore {

    @JvmField
    var prefs: SharedPreferences =
        with(baseAppComponent.getContext()) {
            getSharedPreferences(StringDecryptor.decode(byteArrayOf(), 187), Context.MODE_PRIVATE)
        }

    init {
        // Decoded when the object loads; the value is not kept.
        StringDecryptor.decode(byteArrayOf(), 125)
    }


    /**
     * Returns defValue when the stored string is null as well as when absent.
     */
    @JvmStatic
    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    @JvmStatic
    fun putString(key: String, value: String) {
        // commit() writes synchronously on the calling thread; its success result is ignored.
        prefs.edit().run {
            putString(key, value)
            commit()
        }
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().run {
            putLong(key, value)
            commit()
        }
    }
}
