/*
 * Checks WeightRoller's tier table and its roll counts for several progress values.
 */
package app.award.dialog.presenter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeightRollerTest {

    private val roller: RollStrategy = WeightRoller()

    @Test
    fun progressPicksTierAndRollCount() {
        // Six ranges; tierIndex maps progress to an index into them, so 10 selects 400..600 and 95
        // selects 10..25.
        val ranges = roller.buildRanges()
        assertEquals(6, ranges.size)
        assertEquals(IntRange(400, 600), ranges[roller.tierIndex(10f)])
        assertEquals(IntRange(300, 400), ranges[roller.tierIndex(45f)])
        assertEquals(IntRange(100, 200), ranges[roller.tierIndex(65f)])
        assertEquals(IntRange(10, 25), ranges[roller.tierIndex(95f)])

        // rollCount is random within a band, so 200 runs sample it; at 75 and 99 it is fixed at 2
        // and 1.
        repeat(200) {
            assertTrue(roller.rollCount(20f) in 7..15)
            assertTrue(roller.rollCount(55f) in 2..5)
            assertTrue(roller.rollCount(85f) in 1..2)
        }
        assertEquals(2, roller.rollCount(75f))
        assertEquals(1, roller.rollCount(99f))
    }
}
