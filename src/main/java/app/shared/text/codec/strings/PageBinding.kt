/*
 * Turns the byte array into a UTF-8 string through Kotlin's default constructor; invalid bytes
 * become replacement characters.
 */
package app.shared.text.codec.strings

/** Hands back the bytes it is given as text, undecoded. */
object PageBinding {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
