/*
 * Value model for a list of start/end pairs of optional Longs, extending TimestampedValue. Pairs
 * compare and hash by both fields, with null counted as hash 0, and the list delegates equality
 * and hashing to its ArrayList, so two lists are equal only when their pairs match in the same
 * order.
 */
package sleep.vm.model

import app.data.model.TimestampedValue
import app.log.text.LogMessages
import app.text.build.BuilderDecoder
import app.text.decode.StringDecoder

/* ══════════════════════════════════════════════════════
 *  MODELS
 * ══════════════════════════════════════════════════════
 */

/**
 * Holds a list of [LongPair] entries.
 */
class EntryList(val items: ArrayList<LongPair>) : TimestampedValue() {
    /** A pair of optional values. */
    class LongPair(val start: Long?, end: Long?) {
        /**
         * Only mutable part of a pair; equals and hashCode read it, so setting it changes the
         * pair's hash.
         */
        var end: Long? = end

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 191)).append(start)
                .append(LogMessages.decode(byteArrayOf(), 225))
                .append(end)
            return BuilderDecoder.appendSuffix(byteArrayOf(), 89, builder)
        }

        override fun equals(other: Any?): Boolean =
            this === other || (other is LongPair && start == other.start && end == other.end)

        override fun hashCode(): Int {
            var result = start?.hashCode() ?: 0
            // Example: start=2, end=5 gives 31*2+5 = 67.
            result = 31 * result + (end?.hashCode() ?: 0)
            return result
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 234)).append(items)
        return BuilderDecoder.appendSuffix(byteArrayOf(), 241, builder)
    }
    override fun equals(other: Any?): Boolean = this === other || (other is EntryList && items == other.items)
    override fun hashCode() = items.hashCode()
}
