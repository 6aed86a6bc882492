/*
 * Appends the bytes' UTF-8 text and then a value to the caller's builder, and returns all of the
 * builder's contents.
 */
package app.strings.builder.base

/** Hands back the bytes it is given as text, undecoded. */
object DecodingAppender {
    /**
     * A null value is appended as the four letters null, as StringBuilder.append does for a null
     * String.
     */
    fun appendWithString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(String(bytes)).append(value).toString()

    fun appendWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()
}
