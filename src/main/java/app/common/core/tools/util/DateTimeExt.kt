/*
 * Formats the calendar's instant in the default locale's date-time style, using the JVM default
 * time zone.
 */
package app.common.core.tools.util

import java.text.DateFormat
import java.util.Calendar

fun Calendar.formatDateTime(): String = DateFormat.getDateTimeInstance().format(time)
