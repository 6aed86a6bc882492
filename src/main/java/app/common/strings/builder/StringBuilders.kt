/*
 * Both methods append the UTF-8 reading of the bytes to the caller's builder and return its full
 * text, so the two methods behave the same.
 */
package app.common.strings.builder

/** Hands back the bytes it is given as text, undecoded. */
object StringBuilders {
    fun appendTailAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun closeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
