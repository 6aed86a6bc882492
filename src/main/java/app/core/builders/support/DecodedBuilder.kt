/*
 * Appends the bytes read as UTF-8 to the given builder and returns all of its content.
 */
package app.core.builders.support

/** Hands back the bytes it is given as text, undecoded. */
object DecodedBuilder {
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
