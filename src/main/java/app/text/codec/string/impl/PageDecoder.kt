/*
 * Decodes the byte array as UTF-8 and returns the resulting String.
 */
package app.text.codec.string.impl

/** Hands back the bytes it is given as text, undecoded. */
object PageDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
