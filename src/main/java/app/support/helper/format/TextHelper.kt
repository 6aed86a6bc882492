/*
 * Joins the bytes' UTF-8 text with a string, or appends a value and one character to a builder.
 */
package app.support.helper.format

object TextHelper {
    fun applyText(bytes: ByteArray, key: Int, text: String, fallback: String): String =
        String(bytes) + text

    fun concat(builder: StringBuilder, value: String?, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}
