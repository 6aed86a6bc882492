/*
 * Appends the bytes, read as UTF-8, to the given builder, so the builder keeps them, and returns
 * all of its content.
 */
package app.common.format.impl

/** Hands back the bytes it is given as text, undecoded. */
object StringBuilderSupport {
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
