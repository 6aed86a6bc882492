/*
 * Adds the bytes' UTF-8 text to the given builder and returns all of its text.
 */
package app.util.text.builder

/** Hands back the bytes it is given as text, undecoded. */
object TextBuilders {
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
