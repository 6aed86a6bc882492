/*
 * Formats a time in milliseconds with the given pattern, the default locale and the default time
 * zone, building a new formatter on each call.
 */
package app.cache.pages.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AwardHolder {
    fun formatTime(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
