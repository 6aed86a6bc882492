/*
 * Builds text in steps on a builder that the caller owns. The head methods append the bytes' UTF-8
 * text and then a value. The finish methods append only decoded bytes. Every call changes the
 * builder and returns all of its contents so far, so a head call followed by a finish call on the
 * same builder gives the joined text.
 */
package app.strings.template.parts

/** Hands back the bytes it is given as text, undecoded. */
object StringAssembler {
    fun appendLabelHead(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun finishLabel(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun appendDescriptionHead(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(bytes)).append(value).toString()

    fun finishDescription(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
