/*
 * decodeBytes turns the given bytes into a String, decoding them as UTF-8.
 */
package text.decoder

/** Hands back the bytes it is given as text, undecoded. */
object StringDecoder {
    fun decodeBytes(bytes: ByteArray, key: Int): String = String(bytes)
}
