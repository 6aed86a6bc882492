/*
 * Appends the bytes' UTF-8 text, then value, to the caller's builder and returns its whole
 * contents.
 */
package app.core.text.builder

/** Hands back the bytes it is given as text, undecoded. */
object DecodingAppender {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()
}
