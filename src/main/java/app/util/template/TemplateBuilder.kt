/*
 * start makes a new builder holding one character, and finish appends the bytes read as UTF-8 and
 * returns all of the builder's text.
 */
package app.util.template

/** Hands back the bytes it is given as text, undecoded. */
object TemplateBuilder {
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun start(c: Char): StringBuilder = StringBuilder().append(c)
}
