/*
 * Returns its input unchanged, as the very same String instance.
 */
package app.common.text

object StringDecoder {
    fun decode(text: String): String = text
}
