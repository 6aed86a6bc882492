/*
 * toText appends the UTF-8 text of the bytes to the caller's builder and returns its full content.
 * switchIndex returns the ordinal of the given enum value.
 */
package app.protect.runtime.calls

/** Hands back the bytes it is given as text, undecoded. */
object CallProxy {
    fun toText(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun switchIndex(bytes: ByteArray, key: Int, status: Enum<*>): Int = status.ordinal
}
