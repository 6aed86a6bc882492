/*
 * Both methods append the bytes' UTF-8 text to the caller's builder and return its full contents,
 * earlier text included.
 */
package app.text.builder.core

/** Hands back the bytes it is given as text, undecoded. */
object BuilderStringDecoder {
    fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
