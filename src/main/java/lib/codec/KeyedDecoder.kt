/*
 * Produces UTF-8 text from the bytes; the key argument is never read.
 */
package lib.codec

/** Hands back the bytes it is given as text, undecoded. */
object KeyedDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
