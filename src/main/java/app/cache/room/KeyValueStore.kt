/*
 * Thin wrapper over the SharedPreferences that PreferenceStore returns, fetched again on every
 * call. getString gives null for a missing key, and instance exposes the object to Java.
 */
package app.cache.room

import android.content.SharedPreferences
import app.storage.files.PreferenceStore

object KeyValueStore {

    @JvmField
    val instance: KeyValueStore = this

    @JvmStatic
    fun getPreferences(): SharedPreferences = PreferenceStore.getPreferences()

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long = getPreferences().getLong(key, defValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        // apply updates memory at once and writes to disk in the background, so no write failure
        // reaches the caller.
        getPreferences().edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = getPreferences().getBoolean(key, defValue)

    @JvmStatic
    fun getString(key: String): String? = getPreferences().getString(key, null)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        getPreferences().edit().putBoolean(key, value).apply()
    }
}
