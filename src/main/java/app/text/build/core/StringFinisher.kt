/*
 * Both methods append the bytes' UTF-8 text to the caller's builder, which stays changed, and
 * return everything it holds.
 */
package app.text.build.core

/** Hands back the bytes it is given as text, undecoded. */
object StringFinisher {
    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun buildWithEnding(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
