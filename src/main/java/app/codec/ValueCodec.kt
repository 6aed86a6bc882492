/*
 * matches returns its value argument unchanged; bytes and key are never read.
 */
package app.codec

/** Checks a flag; the bytes stay undecoded. */
object ValueCodec {
    fun matches(bytes: ByteArray, key: Int, value: Boolean): Boolean = value
}
