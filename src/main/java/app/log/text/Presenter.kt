/*
 * Both methods append the UTF-8 text of the bytes to the given builder and return the builder's
 * whole content, not just the appended part.
 */
package app.log.text

/** Hands back the bytes it is given as text, undecoded. */
object Presenter {
    fun appendDecodedOnlyReturn(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun appendDecodedOnly(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
