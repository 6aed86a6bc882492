/*
 * A nullable four-field record on top of TimestampedValue, with value equality, a matching hash
 * and a string built from the four fields.
 */
package app.movement.entity

import app.data.model.TimestampedValue
import app.strings.builder.BuilderDecoder
import app.strings.text.TextDecoder
import text.codec.StringDecoder

class MovementItem (

    var type :Int? = null,
    var  count :Int? = null,
    var flag :Int? = null,
    var timestamp2 :Int? = null
) : TimestampedValue() {
    /**
     * Equality compares only the four fields declared here, so two items with equal fields are
     * equal whatever TimestampedValue holds.
     */
    override fun equals(other : Any?): Boolean {
        if (this === other) return true
        if (other !is MovementItem) return false
        if (type != other.type) return false
        if (count != other.count) return false
        if (flag != other.flag) return false
        if (timestamp2 != other.timestamp2) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field counts as 0 at its step, so type=1 with the rest null gives 1, then 31,
        // 961 and 29791.
        var result = type?.hashCode()?:0
        result = 31 * result + (count?.hashCode()?:0)
        result = 31 * result + (flag?.hashCode()?:0)
        result = 31 * result + (timestamp2?.hashCode()?:0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 123)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 54)).append(count)
            .append(StringDecoder.decode(byteArrayOf(), 33)).append(flag)
            .append(StringDecoder.decode(byteArrayOf(), 15)).append(timestamp2)
        // The assembled builder is passed to BuilderDecoder, and its return value is the final
        // string.
        return BuilderDecoder.decode(byteArrayOf(), 183, builder)
    }

}
