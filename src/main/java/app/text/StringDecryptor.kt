/*
 * Decodes the byte array as UTF-8 and returns the resulting String.
 */
package app.text

/** Hands back the bytes it is given as text, undecoded. */
object StringDecryptor {
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
}
