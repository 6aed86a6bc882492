/*
 * Appends the bytes, read as UTF-8 text, to the caller's builder and returns the builder's whole
 * content, sometimes followed by a string or int value. o00o0O0O instead returns the enum's
 * ordinal. The builder is appended to and never cleared, so reusing one builder carries earlier
 * text into later results.
 */
package oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0

/** Hands back the bytes it is given as text, undecoded. */
object o0O000O0 {
    fun o0o00ooo(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun oOO0oOo(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun o00o0O0O(bytes: ByteArray, key: Int, status: Enum<*>): Int = status.ordinal

    fun o0OoOO0o(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun ooOO0OOO(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun o00oo00O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()
}
