/*
 * Makes text from the bytes with Kotlin's default UTF-8 charset.
 */
package app.util.text.codec.strings

/** Hands back the bytes it is given as text, undecoded. */
object StringDecoder {
    fun PageBinding(bytes: ByteArray, key: Int): String = String(bytes)
}
