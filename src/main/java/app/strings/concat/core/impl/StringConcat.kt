/*
 * Starts a new builder that holds a given value, and finishes a builder by appending the bytes'
 * UTF-8 text and returning the combined text.
 */
package app.strings.concat.core.impl

/** Hands back the bytes it is given as text, undecoded. */
object StringConcat {
    fun begin(value: String): StringBuilder = StringBuilder().append(value)

    fun end(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
