/*
 * Both methods append the bytes' UTF-8 text to the caller's builder and return its full contents,
 * including any text it already held.
 */
package app.strings.builder.base

/** Hands back the bytes it is given as text, undecoded. */
object BuilderStringDecoder {
    fun finishWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
