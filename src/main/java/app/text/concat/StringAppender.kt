/*
 * Both methods append the bytes' UTF-8 text and then a value to the caller's builder. They leave
 * the builder changed and return everything it holds, including text appended earlier.
 */
package app.text.concat

/** Hands back the bytes it is given as text, undecoded. */
object StringAppender {
    fun appendPair(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun appendPairToString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()
}
