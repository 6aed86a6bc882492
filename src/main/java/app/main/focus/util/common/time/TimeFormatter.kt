/*
 * Formats epoch milliseconds by a pattern, using the default locale and time zone and a new
 * formatter on each call.
 */
package app.main.focus.util.common.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {

    fun format(millis: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
