/*
 * A fixed RollStrategy that puts a float reading into one of six tiers and draws a random count
 * that shrinks as the reading rises.
 */
package app.award.dialog.presenter

import kotlin.random.Random

class WeightRoller : RollStrategy {
    override fun buildRanges(): MutableList<IntRange> =
        mutableListOf(
            IntRange(400, 600),
            IntRange(300, 400),
            IntRange(200, 300),
            IntRange(100, 200),
            IntRange(30, 50),
            IntRange(10, 25)
        )

    /**
     * The closed ranges share their bounds and the first match wins, so 40 gives 0 and 50 gives 1;
     * negative readings fall to else and give 5.
     */
    override fun tierIndex(f: Float): Int = when {
        f in 0f..40f -> 0
        f in 40f..50f -> 1
        f in 50f..60f -> 2
        f in 60f..70f -> 3
        f in 70f..80f -> 4
        f >= 80f -> 5
        else -> 5
    }

    /**
     * IntRange.random includes both ends, so a reading of 30 yields 7 to 15. A reading of 90
     * yields 1 or 2, and anything above 90 or below 0 yields 1.
     */
    override fun rollCount(f: Float): Int = when {
        f in 0f..40f -> IntRange(
            7,
            15
        ).random(Random.Default)

        f in 40f..50f -> IntRange(
            3,
            7
        ).random(Random.Default)

        f in 50f..60f -> IntRange(
            2,
            5
        ).random(Random.Default)

        f in 60f..70f -> IntRange(
            2,
            3
        ).random(Random.Default)

        f in 70f..80f -> 2
        f in 80f..90f -> IntRange(
            1,
            2
        ).random(Random.Default)

        else -> 1
    }
}
