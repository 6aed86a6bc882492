/*
 * Returns the bytes as a String, decoded with the UTF-8 charset.
 */
package runtime.text

/** Hands back the bytes it is given as text, undecoded. */
object StringDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
