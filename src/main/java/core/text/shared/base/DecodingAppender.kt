/*
 * Each method appends the bytes, read as UTF-8, and then a value to the caller's builder, and
 * returns its full contents.
 */
package core.text.shared.base

/** Hands back the bytes it is given as text, undecoded. */
object DecodingAppender {
    /**
     * A null value appends the text "null".
     */
    fun appendLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(String(bytes)).append(value).toString()

    fun appendLabeledText(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(String(bytes)).append(value).toString()

    /**
     * The Int is appended as decimal text, e.g. bytes for "n=" and 5 give "n=5".
     */
    fun appendLabeledInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()
}
