/*
 * Unwraps a JSON string literal to its text. Objects, arrays and numbers return the input
 * unchanged, and malformed JSON throws.
 */
package app.config.online

import org.json.JSONTokener

object JsonStringCodec {

    fun normalize(json: String): String {
        val value = JSONTokener(json).nextValue()
        return if (value is String) value else json
    }
}
