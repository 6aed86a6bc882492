package app.util.text

/** Hands back the bytes it is given as text, undecoded. */
object SignText {
    /**
     * Appends the bytes, read as UTF-8, to the caller's builder, which stays changed, and returns
     * everything the builder now holds.
     */
    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
