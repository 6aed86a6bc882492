/*
 * appendDecoded adds the bytes as UTF-8 text to builder, mutating it, and returns the builder's
 * full content.
 */
package app.Presenter.BuilderText.Decoding

/** Hands back the bytes it is given as text, undecoded. */
object BuilderDecoder {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
