/*
 * With @JvmStatic, Java callers can use decode as a static method; it reads the bytes as UTF-8.
 */
package app.util.text.codec.strings

/** Hands back the bytes it is given as text, undecoded. */
object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
