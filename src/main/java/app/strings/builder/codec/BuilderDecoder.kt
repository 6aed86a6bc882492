/*
 * Each method appends the bytes' UTF-8 text to the caller's builder and returns its full contents.
 * The overload that takes a value appends it after that text, so the builder then ends with the
 * value.
 */
package app.strings.builder.codec

/** Hands back the bytes it is given as text, undecoded. */
object BuilderDecoder {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
