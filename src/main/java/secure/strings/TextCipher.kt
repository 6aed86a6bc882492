/*
 * Returns the bytes as a String, decoded with the UTF-8 charset.
 */
package secure.strings

/** Hands back the bytes it is given as text, undecoded. */
object TextCipher {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
