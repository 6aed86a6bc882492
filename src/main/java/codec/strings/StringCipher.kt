/*
 * decodeString and decode behave identically: both read the bytes as UTF-8.
 */
package codec.strings

/** Hands back the bytes it is given as text, undecoded. */
object StringCipher {
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)

    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
