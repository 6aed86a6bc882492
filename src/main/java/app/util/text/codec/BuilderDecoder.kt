/*
 * Appends the bytes, read as UTF-8, to the caller's builder and returns its full content.
 */
package app.util.text.codec

/** Hands back the bytes it is given as text, undecoded. */
object BuilderDecoder {
    fun appendDecodedOnlyReturn(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
