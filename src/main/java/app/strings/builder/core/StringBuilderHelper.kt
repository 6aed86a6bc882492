/*
 * Appends the bytes' UTF-8 text to the caller's builder, with or without a following value, and
 * returns all of the builder's text so far.
 */
package app.strings.builder.core

/** Hands back the bytes it is given as text, undecoded. */
object StringBuilderHelper {
    fun appendDecrypted(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun buildDecrypted(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
