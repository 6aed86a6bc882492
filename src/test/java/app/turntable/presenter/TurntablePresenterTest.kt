/*
 * Checks TurntablePresenter's default lottery day: 30 draws in volumeLiveData and three inactive
 * chests with totals 5, 10 and 15. It also checks that an ErrorConsumer wrapping the presenter
 * resets progressed state to that default.
 */
package app.turntable.presenter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TurntablePresenterTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own presenter and
     * no state carries over.
     */
    private val presenter = TurntablePresenter()

    @Test
    fun freshDayHasThirtyDrawsAndChestsAtFiveTenFifteen() {
        val fresh = presenter.buildDefaultState()
        assertEquals(30, presenter.volumeLiveData.value)
        assertEquals(listOf(5, 10, 15), fresh.items.map { it.total })
        assertEquals(listOf(0, 0, 0), fresh.items.map { it.position })
        assertFalse(fresh.active)
        assertFalse(fresh.items.any { it.done })
    }

    @Test
    fun failedLoadStartsAFreshDay() {
        val progressed = presenter.buildDefaultState()
        progressed.active = true
        progressed.items[0].position = 5
        progressed.items[0].done = true
        presenter.turntableLiveData.value = progressed

        ErrorConsumer<Throwable>(presenter).accept(RuntimeException())

        assertEquals(presenter.buildDefaultState(), presenter.turntableLiveData.value)
        assertEquals(30, presenter.volumeLiveData.value)
    }
}
