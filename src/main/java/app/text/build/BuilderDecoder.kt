/*
 * Both methods append the bytes' UTF-8 text to the caller's builder, which stays changed, and
 * return everything it holds.
 */
package app.text.build

/** Hands back the bytes it is given as text, undecoded. */
object BuilderDecoder {
    fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun appendTrailer(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
