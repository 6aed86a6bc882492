/*
 * Builds UTF-8 text from the bytes, leaving the key argument unused.
 */
package lib.tofu

/** Hands back the bytes it is given as text, undecoded. */
object TofuInventory {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
