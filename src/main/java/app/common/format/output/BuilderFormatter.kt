/*
 * Appends the UTF-8 text of the bytes to the passed builder, which keeps the change, then returns
 * the builder's whole content.
 */
package app.common.format.output

/** Hands back the bytes it is given as text, undecoded. */
object BuilderFormatter {
    fun appendDecodedOnly(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
