/*
 * Wraps one private SharedPreferences file and one shared Editor, both created lazily on first use
 * through AppContext, so the context must be available before any call. putValue writes through
 * that shared editor and commits synchronously, and getString reads back from the same
 * preferences.
 */
package app.storage.files

import android.content.Context
import android.content.SharedPreferences
import app.text.cipher.impl.StringCipher
import support.text.StringDecoder

object PreferenceStore {
    @get:JvmName("preferencesValue") private val preferences: SharedPreferences by lazy {
        AppContext.getContext().getSharedPreferences(StringDecoder.decode(byteArrayOf(), 36), Context.MODE_PRIVATE)
    }

    @get:JvmName("editorValue") private val editor: SharedPreferences.Editor by lazy { getPreferences().edit() }

    init {
        // The decoded value is not used.
        StringCipher.decode(byteArrayOf(), 147)
    }

    fun <T> putValue(key: String, value: T) {
        // Values that are not Int, Long, Boolean, String or Float, including null, are not stored,
        // though commit still runs.
        when (value){
            is Int -> getEditor().putInt(key, value as Int)
            is Long -> getEditor().putLong(key, value as Long)
            is Boolean -> getEditor().putBoolean(key, value as Boolean)
            is String -> getEditor().putString(key, value as String)
            is Float -> getEditor().putFloat(key, value as Float)
        }
        getEditor().commit()
    }

    fun getString(key: String, defValue: String = ""): String {
        // The elvis fallback covers the nullable platform return.
        return getPreferences().getString(key, defValue) ?: defValue
    }

    fun getEditor(): SharedPreferences.Editor {
        return editor
    }

    fun getPreferences(): SharedPreferences {
        return preferences
    }
}
