/*
 * Both methods append the bytes' UTF-8 text to the caller's builder and return its full contents,
 * earlier text included.
 */
package app.strings.builder.core.base

/** Hands back the bytes it is given as text, undecoded. */
object BuilderDecoder {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun appendDecodedLast(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
