/*
 * Static for Java callers; returns the bytes decoded as UTF-8 text.
 */
package support.strings

/** Hands back the bytes it is given as text, undecoded. */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
