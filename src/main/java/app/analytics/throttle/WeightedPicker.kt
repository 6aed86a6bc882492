/*
 * Holds entries with positive weights plus a running total, and picks one with probability weight
 * divided by total. add stores the weight on the entry and appends it. pick draws a number below
 * the total and subtracts weights, starting from the last entry, until one entry covers what
 * remains.
 */
package app.analytics.throttle

import android.content.res.Resources
import app.support.builder.codec.BuilderDecoder
import app.support.text.codec.bytes.ByteDecoder
import strings.codec.StringDecoder
import java.util.ArrayList
import java.util.Random

/**
 * Collects weighted entries and chooses one at random proportional to weight.
 */
class WeightedPicker<T> {
    val entries = ArrayList<WeightedEntry<T>>(8)
    /**
     * The Random is created and seeded from the clock only on the first pick.
     */
    val random: Lazy<Random> = lazy { Random(System.currentTimeMillis()) }
    var totalWeight = 0

    /**
     * A single entry in the weighted selection.
     */
    class WeightedEntry<T>(val value: T) {
        var weight: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WeightedEntry<*>) return false
            return value == other.value
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 158)).append(value)
            return BuilderDecoder.appendDecodedAndBuild(byteArrayOf(80), 121, builder)
        }
    }

    fun add(value: WeightedEntry<T>, weight: Int): WeightedPicker<T> {
        // Zero or negative weights are ignored: the list, the total and the entry's weight all
        // stay unchanged.
        if (weight <= 0) {
            return this
        }
        value.weight = weight
        totalWeight += weight
        entries.add(value)
        return this
    }

    fun pick(): WeightedEntry<T> {
        if (entries.isEmpty()) {
            throw Resources.NotFoundException(ByteDecoder.decode(byteArrayOf(), 87))
        }
        // With A=2 and B=3, the total is 5. Scanning starts at B, so draws 0–2 return B, and draws
        // 3–4 return A once 3 has been subtracted.
        var remainingWeight = random.value.nextInt(totalWeight)

        // Iterate from the end of the entries list backwards to find the matching entry
        for (i in entries.indices.reversed()) {
            val current = entries[i]
            val currentWeight = current.weight
            if (remainingWeight < currentWeight) {
                return current
            }
            remainingWeight -= currentWeight
        }

        // Reached only when the listed weights sum to less than totalWeight, for example when one
        // entry object was added twice with different weights.
        return entries.last()
    }

    fun next(): T {
        return pick().value
    }
}
