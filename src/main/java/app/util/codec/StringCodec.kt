/*
 * Uses Kotlin's UTF-8 default, and malformed bytes become replacement characters.
 */
package app.util.codec

/** Hands back the bytes it is given as text, undecoded. */
object StringCodec {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
