/*
 * Both methods append UTF-8 text to the caller's builder, which keeps the change. They return the
 * builder's full content, not just the part they added.
 */
package app.util.builder.string.decode

/** Hands back the bytes it is given as text, undecoded. */
object StringBuilderDecoder {
    /**
     * value follows the text. For example, a builder holding "a", bytes for "b" and value "c" give
     * "abc".
     */
    fun appendDecodedAndString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun appendDecodedOnly(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
