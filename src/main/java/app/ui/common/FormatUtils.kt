/*
 * Formats numbers and second counts as display strings.
 */
package app.ui.common

import oooOOooo.oo0OOO00.oOooo000

/** Centralized numeric & time formatting utilities. */
object FormatUtils {
    @JvmStatic
    fun formatFloat(value: Float, digits: Int): String =
        String.format(oOooo000.oOOOOoo0(byteArrayOf(), 217) + digits + "", value)

    @JvmStatic
    fun formatDuration(seconds: Long): String {
        // Example: 125 gives m=2, s=5, which becomes "02:05". Minutes are not capped, so 3725
        // gives "62:05".
        val m = seconds / 60
        val s = seconds % 60
        val mm = if (m < 10) "0$m" else m.toString()
        val ss = if (s < 10) "0$s" else s.toString()
        return "$mm:$ss"
    }
}
