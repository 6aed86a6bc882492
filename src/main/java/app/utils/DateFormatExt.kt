/*
 * Formats a millisecond timestamp with the pattern in the default locale; a null timestamp gives
 * an empty string.
 */
package app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long?.dFormat(pattern: String): String =
    if (this == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
