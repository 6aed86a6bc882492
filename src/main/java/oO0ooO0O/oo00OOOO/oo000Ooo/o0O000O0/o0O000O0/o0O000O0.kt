/*
 * Both the named function and invoke turn the bytes into a String, decoding them as UTF-8.
 */
package oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0

/** Hands back the bytes it is given as text, undecoded. */
object o0O000O0 {
    fun o0O000O0(bytes: ByteArray, key: Int): String = String(bytes)

    operator fun invoke(bytes: ByteArray, key: Int): String = String(bytes)
}
