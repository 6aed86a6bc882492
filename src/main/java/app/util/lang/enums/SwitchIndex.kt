/*
 * Returns the enum ordinal, which shifts if the constants are reordered.
 */
package app.util.lang.enums

/** Maps a status to its case index; the bytes stay undecoded. */
object SwitchIndex {
    fun lookup(bytes: ByteArray, key: Int, status: Enum<*>): Int = status.ordinal
}
