/*
 * appendDecoded appends the bytes' UTF-8 text and then value, while appendDecodedAndBuild appends
 * only the bytes; both leave the builder changed and return its whole text.
 */
package app.util.text.builder

/** Hands back the bytes it is given as text, undecoded. */
object DecodedAppends {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
