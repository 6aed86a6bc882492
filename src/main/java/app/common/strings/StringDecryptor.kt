/*
 * Turns the bytes into UTF-8 text, and malformed sequences become replacement characters.
 */
package app.common.strings

/** Hands back the bytes it is given as text, undecoded. */
object StringDecryptor {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
