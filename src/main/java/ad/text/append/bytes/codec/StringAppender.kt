/*
 * appendDecoded appends the bytes as UTF-8 text and then value to builder, mutating it, and
 * returns everything it holds.
 */
package ad.text.append.bytes.codec

/** Hands back the bytes it is given as text, undecoded. */
object StringAppender {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()
}
