/*
 * Pairs a ScoreInfo key with a Stamp value and gives the pair value-based equality and hashing
 * over both parts.
 */
package app.data.model2

import app.log.text.Presenter
import runtime.strings.StringDecoder

class ChunkRef(
    val key: ScoreInfo, val value: Stamp
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChunkRef) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Computes 31*key hash + value hash. Stamp has mutable fields, so changing a Stamp after this
     * ref is stored in a hashed collection changes this hash.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 29)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 133)).append(value)
        return Presenter.appendDecodedOnly(byteArrayOf(), 15, builder)
    }
}
