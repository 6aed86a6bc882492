/*
 * Both methods build the String with Kotlin's UTF-8 default and give identical results for the
 * same bytes.
 */
package app.util

/** Hands back the bytes it is given as text, undecoded. */
object StringDecoder {
    fun decode2(bytes: ByteArray, key: Int): String = String(bytes)

    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
