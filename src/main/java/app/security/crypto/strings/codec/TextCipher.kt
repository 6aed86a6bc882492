/*
 * Decodes the byte array as UTF-8 through Kotlin's String constructor; malformed bytes are
 * replaced, not rejected.
 */
package app.security.crypto.strings.codec

/** Hands back the bytes it is given as text, undecoded. */
object TextCipher {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
