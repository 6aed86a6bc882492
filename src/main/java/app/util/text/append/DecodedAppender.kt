/*
 * Appends the bytes' UTF-8 text and then value in decimal, leaves both in the builder, and returns
 * its full content.
 */
package app.util.text.append

/** Hands back the bytes it is given as text, undecoded. */
object DecodedAppender {
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()
}
