/*
 * Holds a sleep record: an ordered list of Moment timestamps plus an enabled flag, on top of
 * TimestampedValue. Equality and hashing look only at items and enabled, so inherited
 * TimestampedValue state never affects them.
 */
package app.signin.model

import app.data.model.TimestampedValue
import app.log.text.LogMessages
import support.text.StringDecoder

class SleepRecord(
    val items: ArrayList<Moment>,
    var enabled: Boolean
) : TimestampedValue() {

    class Moment(
        var timestampMillis: Long
    ) {

        override fun equals(other: Any?) = when {
            this === other -> {
                true
            }

            other !is Moment -> {
                false
            }

            timestampMillis != other.timestampMillis -> {
                false
            }

            else -> {
                true
            }
        }

        /**
         * Only timestampMillis decides equality, so hashing it alone keeps equal Moments at equal
         * hashes.
         */
        override fun hashCode() = timestampMillis.hashCode()

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 85)).append(timestampMillis)
            return LogMessages.appendDecodedOnlyReturn(byteArrayOf(-48), 249, builder)
        }
    }

    override fun refresh() {
        super.refresh()
    }

    override fun equals(other: Any?) = when {
        this === other -> {
            true
        }

        other !is SleepRecord -> {
            false
        }

        // ArrayList equality compares Moments pairwise in order, so the same timestamps in a
        // different order make the records unequal.
        items != other.items -> {
            false
        }

        enabled != other.enabled -> {
            false
        }

        else -> {
            true
        }
    }

    /**
     * For example, an empty list hashes to 1, so with enabled true the result is 1 * 31 + 1 = 32.
     */
    override fun hashCode() = items.hashCode() * 31 + (if (enabled) 1 else 0)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 163)).append(items)
            .append(StringDecoder.decode(byteArrayOf(), 132))
            .append(enabled)
        return LogMessages.appendDecodedOnlyReturn(byteArrayOf(-27), 204, builder)
    }
}
