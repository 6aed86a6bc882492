/*
 * Reads the bytes as UTF-8 text, appends it to the caller's builder and returns the builder's
 * whole content, including any earlier text.
 */
package app.presenter.Codec.LogHelper

/** Hands back the bytes it is given as text, undecoded. */
object LogMessages {
    fun appendDecodedOnly(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
