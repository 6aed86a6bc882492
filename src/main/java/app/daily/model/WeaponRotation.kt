/*
 * Models a rotation as a list of days, each with a timestamp and a list of items that carry a
 * drawable resource id, name, description, a mutable flag and a duration. Equality and hashing are
 * structural at every level: a rotation compares its day list, each day its timestamp and item
 * list, and each item all five fields. List comparison therefore runs through the nested equals
 * methods. Because flagged and durationMillis are var, changing an item also changes its hash and
 * the hashes of its day and rotation.
 */
package app.daily.model

import app.common.strings.builder.StringBuilders
import app.common.text.codec.cipher.StringCipher
import app.data.model.TimestampedValue
import shared.strings.StringDecoder

class WeaponRotation(
    val days: ArrayList<RotationDay>,
) : TimestampedValue() {

    class RotationDay(
        val timestamp: Long,
        val items: ArrayList<RotationItem>,
    ) {
        class RotationItem(
            val drawableRes: Int,
            val name: String,
            val description: String,
            var flagged: Boolean,
            var durationMillis: Long = 0L,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RotationItem) return false

                // The mutable flagged and durationMillis count too, so toggling the flag makes an
                // item unequal to a copy taken before the change.
                return drawableRes == other.drawableRes && name == other.name &&
                        description == other.description && flagged == other.flagged &&
                        durationMillis == other.durationMillis
            }

            override fun hashCode(): Int {
                var result = drawableRes
                result = 31 * result + name.hashCode()
                result = 31 * result + description.hashCode()
                // Toggling flagged changes this step by 1, and step 73 multiplies that by 31, so
                // the final hash differs by 31 under Int wraparound.
                result = 31 * result + (if (flagged) 1 else 0)
                result = 31 * result + durationMillis.hashCode()
                return result
            }

            override fun toString(): String {
                val builder = StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 175)).append(drawableRes)
                    .append(StringDecoder.decode(byteArrayOf(), 195)).append(name)
                    .append(StringDecoder.decode(byteArrayOf(), 194)).append(description)
                    .append(StringCipher.decode(byteArrayOf(), 209)).append(flagged)
                    .append(StringCipher.decode(byteArrayOf(), 97)).append(durationMillis)
                return StringBuilders.closeAndBuild(byteArrayOf(-106), 191, builder)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RotationDay) return false

            // ArrayList equality compares elements pairwise in order, so the same items in a
            // different order make two days unequal.
            return timestamp == other.timestamp && items == other.items
        }

        override fun hashCode(): Int {
            var result = timestamp.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 56)).append(timestamp)
                .append(StringCipher.decode(byteArrayOf(), 177)).append(items)
            return StringBuilders.closeAndBuild(byteArrayOf(112), 89, builder)
        }
    }

    /**
     * Only defers to TimestampedValue's refresh and adds no behavior of its own.
     */
    override fun refresh() {
        super.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeaponRotation) return false

        return days == other.days
    }

    override fun hashCode(): Int {
        return days.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 11)).append(days)
        return StringBuilders.closeAndBuild(byteArrayOf(55), 30, builder)
    }

}
