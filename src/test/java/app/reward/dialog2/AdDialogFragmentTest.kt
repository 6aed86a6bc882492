/*
 * Checks that a reward dialog fragment added with a placement and an index gets both back after
 * its activity is recreated.
 */
package app.reward.dialog2

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdDialogFragmentTest {

    @Test
    fun theRewardDialogComesBackWithItsStepAfterRecreation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(AdDialogFragment("step_3", 3), "reward").commitNow()

        // Recreation destroys the fragment and the framework builds a new instance from saved
        // state, so the asserted values must be restored and cannot simply be kept in memory.
        controller.recreate()

        val restored = controller.get().supportFragmentManager.findFragmentByTag("reward") as AdDialogFragment
        assertEquals("step_3", restored.placement)
        assertEquals(3, restored.index)
    }
}
