/*
 * Appends the UTF-8 reading of the bytes to the caller's builder, which keeps it, and returns the
 * full text.
 */
package app.core.builder.text

/** Hands back the bytes it is given as text, undecoded. */
object StringBuilderDecoder {
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
