/*
 * Appends UTF-8 text to the caller's builder and returns the builder's full content.
 */
package app.util.log.text

/** Hands back the bytes it is given as text, undecoded. */
object LogHelper {
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
