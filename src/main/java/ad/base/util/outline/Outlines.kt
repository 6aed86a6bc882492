/*
 * statusCase returns the status's ordinal, its zero-based declaration position.
 */
package ad.base.util.outline

/** Maps a status to its case index; the bytes stay undecoded. */
object Outlines {
    fun statusCase(bytes: ByteArray, key: Int, status: Enum<*>): Int = status.ordinal
}
