/*
 * Maps a float reading to a tier index, a random count, and integer ranges.
 */
package app.award.dialog.presenter

interface RollStrategy {
    fun buildRanges(): MutableList<IntRange>
    fun tierIndex(f: Float): Int
    fun rollCount(f: Float): Int
}
