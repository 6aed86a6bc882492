/*
 * Runs JsonDeserializer as a map function over a stored MovementItem JSON. It checks that the
 * fields are read and that a timestamp from a day earlier is replaced with the current time. It
 * also checks that an empty input fails with NullPointerException.
 */
package app.data.model

import app.movement.entity.MovementItem
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonDeserializerTest {

    @Test
    fun storedExerciseRecordIsReadAndANewDayRestartsIt() {
        // 24 hours back, so the stored record falls on an earlier day.
        val yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L
        val json = "{\"type\":2,\"count\":5,\"flag\":1,\"timestamp\":$yesterday}"
        val item = Single.just(json).map(JsonDeserializer("k", MovementItem::class.java)).blockingGet()
        assertEquals(2, item.type)
        assertEquals(5, item.count)
        // Within a minute of now, so the old timestamp was not kept while type and count were.
        assertTrue(System.currentTimeMillis() - item.timestamp < 60_000L)

        // An empty input gives no object, and the error reaches the subscriber instead of being
        // thrown.
        Single.just("").map(JsonDeserializer("k", MovementItem::class.java))
            .test().assertError(NullPointerException::class.java)
    }
}
