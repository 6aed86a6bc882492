/*
 * Appends the UTF-8 text to the caller's builder, which keeps the change, and returns the
 * builder's whole content.
 */
package app.util.builder.codec

/** Hands back the bytes it is given as text, undecoded. */
object SuffixDecoder {
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
