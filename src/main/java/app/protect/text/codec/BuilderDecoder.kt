/*
 * Appends the bytes as UTF-8 text to the builder, changing it, and returns everything the builder
 * now holds.
 */
package app.protect.text.codec

/** Hands back the bytes it is given as text, undecoded. */
object BuilderDecoder {
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
