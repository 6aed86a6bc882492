/*
 * Formats dates as text with a caller-given pattern and the device's default locale. formatMillis
 * turns epoch milliseconds into a Date and hands it to formatDate, which does the formatting.
 */
package app.cleaner

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.strings.table.codec.impl.TableStringDecoder
import strings.decoder.StringDecoder

object DateFormatter {

    init {
        // Decoded values are not kept.
        StringDecoder.decode(byteArrayOf(), 109)
        TableStringDecoder.decode(byteArrayOf(), 232)
        TableStringDecoder.decode(byteArrayOf(), 167)
        StringDecoder.decode(byteArrayOf(), 122)
        StringDecoder.decode(byteArrayOf(), 201)
        TableStringDecoder.decode(byteArrayOf(), 123)
    }

    fun formatMillis(millis: Long, pattern: String): String {
        return formatDate(Date(millis), pattern)
    }

    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is made on each call, so calls share no formatter state. An invalid
        // pattern throws IllegalArgumentException.
        val formatted: String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        return formatted
    }
}
