/*
 * Decodes the byte array as UTF-8 and returns the resulting String.
 */
package app.strings.codec.core.impl

/** Hands back the bytes it is given as text, undecoded. */
object StringCipher {
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
}
