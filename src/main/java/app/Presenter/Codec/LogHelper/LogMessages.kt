/*
 * complete and finish behave the same: each appends the bytes as UTF-8 text to builder and returns
 * the builder's entire content, not only the appended part.
 */
package app.Presenter.Codec.LogHelper

/** Hands back the bytes it is given as text, undecoded. */
object LogMessages {
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
