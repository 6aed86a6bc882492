/*
 * Turns a byte array into a String by reading it as UTF-8.
 */
package app.lifecycle.core.text.cipher

/** Hands back the bytes it is given as text, undecoded. */
object ByteCipher {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
