/*
 * invoke lets callers use the object like a function; it reads the bytes as UTF-8.
 */
package app.util.text.codec.decode

/** Hands back the bytes it is given as text, undecoded. */
object PageBinding {
    operator fun invoke(bytes: ByteArray, key: Int): String = String(bytes)
}
