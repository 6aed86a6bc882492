/*
 * Builds the string with Kotlin's default UTF-8 charset; malformed bytes become replacement
 * characters.
 */
package app.secure.strings.codec.impl

/** Hands back the bytes it is given as text, undecoded. */
object DecoderHolder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
