/*
 * Converts the bytes to a String by reading them as UTF-8.
 */
package app.util.text.codec

/** Hands back the bytes it is given as text, undecoded. */
object TextDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
