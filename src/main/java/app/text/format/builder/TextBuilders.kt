/*
 * Appends the bytes' UTF-8 text and then an integer's decimal digits to a builder, and returns its
 * text.
 */
package app.text.format.builder

/** Hands back the bytes it is given as text, undecoded. */
object TextBuilders {
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()
}
