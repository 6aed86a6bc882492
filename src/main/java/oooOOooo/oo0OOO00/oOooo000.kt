/*
 * Callable as a static method from Java; decodes the bytes as UTF-8.
 */
package oooOOooo.oo0OOO00

/** Hands back the bytes it is given as text, undecoded. */
object oOooo000 {
    @JvmStatic
    fun oOOOOoo0(bytes: ByteArray, key: Int): String = String(bytes)
}
