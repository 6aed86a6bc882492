/*
 * Decodes the byte array as UTF-8 and returns the resulting String.
 */
package app.strings.table.codec.impl

/** Hands back the bytes it is given as text, undecoded. */
object TableStringDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
