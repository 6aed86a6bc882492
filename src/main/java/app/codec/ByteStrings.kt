/*
 * Kotlin's String(ByteArray) decodes as UTF-8; the key argument is never read.
 */
package app.codec

/** Hands back the bytes it is given as text, undecoded. */
object ByteStrings {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
