/*
 * Both methods append the bytes' UTF-8 text and then a value to the caller's builder, and return
 * everything the builder holds.
 */
package app.strings.builder.core.base

/** Hands back the bytes it is given as text, undecoded. */
object DecodedAppender {
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun build(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()
}
