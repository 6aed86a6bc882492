/*
 * Holds a mutable major/minor version pair and a millisecond timestamp, which defaults to the
 * wall-clock time at construction. Equality and hashing use all three fields.
 */
package app.data.model2

import app.log.text.LogMessages
import app.log.text.Presenter
import runtime.strings.StringDecoder

/**
 * Two Stamps built with default arguments are equal only if both read the clock in the same
 * millisecond, because the timestamp takes part in equals.
 */
class Stamp(
    var major: Int = 0,
    var minor: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stamp) return false
        if (major != other.major) return false
        if (minor != other.minor) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    /**
     * timestamp is a Long, so its hashCode XORs its high and low 32 bits into an Int before
     * joining the chain.
     */
    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 175))
            .append(major)
            .append(LogMessages.decodeMessage(byteArrayOf(), 105)).append(minor)
            .append(LogMessages.decodeMessage(byteArrayOf(), 213)).append(timestamp)
        return Presenter.appendDecodedOnlyReturn(byteArrayOf(-45), 250, builder)
    }
}
