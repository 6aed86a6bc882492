/*
 * Appends to a caller's builder either the bytes' UTF-8 text, or a value followed by one
 * character, and returns the builder's full contents.
 */
package app.support.format.text

/** Hands back the bytes it is given as text, undecoded. */
object TextJoiner {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun appendWithSuffix(builder: StringBuilder, value: String, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}
