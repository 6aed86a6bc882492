/*
 * Nested StringDecryptor reads the byte array as UTF-8 text and returns it.
 */
package Common

/** Hands back the bytes it is given as text, undecoded. */
object ByteStringDecoder {
    object StringDecryptor {
        fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
    }
}
