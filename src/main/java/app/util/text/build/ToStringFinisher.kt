/*
 * Both methods behave the same way: each appends the bytes, read as UTF-8, to the caller's
 * builder, which keeps the change, and returns all the text now in it.
 */
package app.util.text.build

/** Hands back the bytes it is given as text, undecoded. */
object ToStringFinisher {
    fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
