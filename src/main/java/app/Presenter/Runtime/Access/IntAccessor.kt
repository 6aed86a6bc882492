/*
 * readInt returns the status's ordinal, its zero-based declaration position.
 */
package app.Presenter.Runtime.Access

/** Maps a status to its case index; the bytes stay undecoded. */
object IntAccessor {
    fun readInt(bytes: ByteArray, key: Int, status: Enum<*>): Int = status.ordinal
}
