/*
 * Three interchangeable names, decode, decodeString and decrypt, each return the bytes as UTF-8
 * text and ignore the key argument.
 */
package lib.text

/** Hands back the bytes it is given as text, undecoded. */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
}
