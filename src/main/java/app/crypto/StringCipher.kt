/*
 * Both methods read the bytes as UTF-8; decrypt can also be called from Java as a static method.
 */
package app.crypto

/** Hands back the bytes it is given as text, undecoded. */
object StringCipher {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
}
