/*
 * Turns the given bytes into a String by decoding them as UTF-8.
 */
package stringcodec

/** Hands back the bytes it is given as text, undecoded. */
object SecondaryStringDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
