/*
 * Reads the bytes as UTF-8, and malformed sequences come out as replacement characters.
 */
package app.common.encoding.strings.decoder

/** Hands back the bytes it is given as text, undecoded. */
object ByteStringDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
