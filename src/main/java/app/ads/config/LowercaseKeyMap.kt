/*
 * Builds a settings map whose values depend on whether each key appears in a JSON string list read
 * from SessionManager. Entries in that list are lowercased with the default locale before
 * matching, so only lowercase ids can match. Each id in keys gets one of two decoded values in
 * values. toString then renders each id with its display name and one of two decoded labels.
 */
package app.ads.config

import app.config.online.SessionManager
import app.util.text.StringDecoder
import common.util.json.JsonUtils
import strings.codec.TextDecoder
import java.util.Locale

class LowercaseKeyMap : SettingsBase() {
    init {
        // Decodes the settings key in place
        val keyBytes = byteArrayOf()
        // Runs from the end so each byte is combined with a predecessor that has not yet been
        // changed.
        for (i in 16 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 109).toByte()
        val keyList = SessionManager.getString(
            String(keyBytes, Charsets.UTF_8)
        )
        // An empty stored string or a null parse result both give an empty list, so every id gets
        // the second value.
        val listItems = if (keyList.isNotEmpty()) {
            JsonUtils.parseList(keyList, String::class.java)?.map { it.lowercase(Locale.getDefault()) } ?: emptyList()
        } else emptyList()
        for (id in keys) {
            val isActive = if (listItems.contains(id)) {
                StringDecoder.decode(byteArrayOf(), 44)
            } else {
                TextDecoder.decode(byteArrayOf(), 74)
            }
            values[id] = isActive
        }
    }

    override fun toString(): String {
        return keys.joinToString { id ->
            "${displayNames[id] ?: id}:${
                if (lookup(id) == StringDecoder.decode(byteArrayOf(), 33)
                ) StringDecoder.decode(byteArrayOf(), 242) else StringDecoder.decode(byteArrayOf(), 99)
            }"
        }
    }
}
