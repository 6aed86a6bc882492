/*
 * Splits a byte count into a number and a unit, from B up to TB, by dividing by 1024 repeatedly.
 */
package app.util.format

import java.util.Locale

object SizeFormatter {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun unitIndex(bytes: Long): Int {
        var value = bytes.toDouble()
        var index = 0
        // Division stops at TB, so larger values show a TB number above 1024. Negative counts stay
        // in B.
        while (value >= 1024 && index < UNITS.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    fun formatNumber(bytes: Long): String {
        val index = unitIndex(bytes)
        var value = bytes.toDouble()
        repeat(index) { value /= 1024 }
        // Counts below 1024 show the raw whole number. Larger counts get one decimal, so
        // format(1536) gives "1.5KB".
        return if (index == 0) bytes.toString() else String.format(Locale.US, "%.1f", value)
    }

    fun formatUnit(bytes: Long): String = UNITS[unitIndex(bytes)]

    fun format(bytes: Long): String = formatNumber(bytes) + formatUnit(bytes)
}
