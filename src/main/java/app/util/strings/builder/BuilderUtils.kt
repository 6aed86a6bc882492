/*
 * Appends UTF-8 text and then the decimal integer to the caller's builder, and returns the
 * builder's full content.
 */
package app.util.strings.builder

/** Hands back the bytes it is given as text, undecoded. */
object BuilderUtils {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()
}
