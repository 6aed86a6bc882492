/*
 * Decodes the byte array as UTF-8 and returns the resulting String.
 */
package app.text.crypto.codec.bytes

/** Hands back the bytes it is given as text, undecoded. */
object StringDecryptor {
    fun ByteStringDecoder(bytes: ByteArray, key: Int): String = String(bytes)
}
