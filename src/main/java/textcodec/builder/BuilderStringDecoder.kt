/*
 * Appends the bytes, read as UTF-8, to the builder and returns its whole content.
 */
package textcodec.builder

/** Hands back the bytes it is given as text, undecoded. */
object BuilderStringDecoder {
    fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
