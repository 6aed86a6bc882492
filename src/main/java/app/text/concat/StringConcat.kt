/*
 * Appends decoded bytes to a caller's builder, either followed by a value or on their own, and
 * returns its full contents. Each call adds to the same builder, so a value step followed by a
 * finishing step yields the joined text.
 */
package app.text.concat

/** Hands back the bytes it is given as text, undecoded. */
object StringConcat {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun completeString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
