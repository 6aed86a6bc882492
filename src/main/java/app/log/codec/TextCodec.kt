/*
 * Turns a byte array into a String by reading it as UTF-8.
 */
package app.log.codec

/** Hands back the bytes it is given as text, undecoded. */
object TextCodec {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
