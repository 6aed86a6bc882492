/*
 * Both methods decode the byte array as UTF-8 and return the resulting String.
 */
package app.text

/** Hands back the bytes it is given as text, undecoded. */
object StringCipher {
    fun crack(bytes: ByteArray, key: Int): String = String(bytes)

    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
