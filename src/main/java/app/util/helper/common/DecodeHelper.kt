/*
 * appendDecoded extends the caller's builder with the text and then the number. dispatchMessage
 * returns the UTF-8 text followed by text.
 */
package app.util.helper.common

/** Hands back the bytes it is given as text, undecoded. */
object DecodeHelper {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()

    fun dispatchMessage(bytes: ByteArray, key: Int, text: String, fallback: String): String =
        String(bytes) + text
}
