/*
 * Both methods append the bytes' UTF-8 text and then an integer's decimal digits to the caller's
 * builder, and return its full contents.
 */
package app.text.format.append

/** Hands back the bytes it is given as text, undecoded. */
object TextAppender {
    fun appendEntry(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()

    fun appendField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()
}
