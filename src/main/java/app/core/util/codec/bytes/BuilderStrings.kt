/*
 * Appends the bytes' UTF-8 text to the caller's builder, changing it, and returns its whole
 * contents.
 */
package app.core.util.codec.bytes

/** Hands back the bytes it is given as text, undecoded. */
object BuilderStrings {
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
