/*
 * Turns a record entry into its grouping key: the entry's name, or an empty string when the name
 * is null, empty or equal to one decoded value.
 */
package app.cache.util

import app.model2.RecordEntry
import app.security.strings.codec.impl.StringDecryptor
import secure.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object TextSanitizer {

    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        StringDecryptor.decode(byteArrayOf(), 40)
    }

    fun sanitize(p: RecordEntry): String {
        val name = p.name
        if (name.isNullOrEmpty() || name == StringDecoder.decode(byteArrayOf(), 242)) {
            return ""
        }
        return name
    }
}
