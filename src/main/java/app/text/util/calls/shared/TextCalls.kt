/*
 * Groups three small helpers: one returns an enum constant's ordinal, one appends decoded bytes
 * and a value to a builder, and one puts decoded bytes in front of a text.
 */
package app.text.util.calls.shared

/** Hands back the bytes it is given as text, undecoded. */
object TextCalls {
    /**
     * Ordinals count from zero, so the third constant of an enum gives 2.
     */
    fun statusCode(bytes: ByteArray, key: Int, status: Enum<*>): Int = status.ordinal

    fun buildText(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun showMessage(bytes: ByteArray, key: Int, text: String, fallback: String): String =
        String(bytes) + text
}
