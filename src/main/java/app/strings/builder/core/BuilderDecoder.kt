/*
 * Appends the bytes' UTF-8 text and then a value to a builder, and returns its contents.
 */
package app.strings.builder.core

/** Hands back the bytes it is given as text, undecoded. */
object BuilderDecoder {
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()
}
