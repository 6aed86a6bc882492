/*
 * Appends the bytes' UTF-8 text to a builder and returns its full contents.
 */
package app.text.format.bytes

/** Hands back the bytes it is given as text, undecoded. */
object BuilderDecoder {
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
