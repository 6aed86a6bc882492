/*
 * Both decode and decrypt return the bytes read as UTF-8 text.
 */
package strings.cipher

/** Hands back the bytes it is given as text, undecoded. */
object StringCipher {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
}
