/*
 * Both methods append the UTF-8 text and then the decimal integer to the caller's builder. They
 * behave the same and return the builder's full content.
 */
package app.util.format.builder

/** Hands back the bytes it is given as text, undecoded. */
object TextAppender {
    fun appendLabeledValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()

    fun appendLabeledCount(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()
}
