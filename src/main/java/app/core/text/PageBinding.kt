/*
 * The returned text is the bytes read as UTF-8 by Kotlin's String constructor.
 */
package app.core.text

/** Hands back the bytes it is given as text, undecoded. */
object PageBinding {
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
}
