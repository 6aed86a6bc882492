/*
 * Turns a byte array into a String, reading the bytes as UTF-8.
 */
package core.crypto

/** Hands back the bytes it is given as text, undecoded. */
object StringDecoder {
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
}
