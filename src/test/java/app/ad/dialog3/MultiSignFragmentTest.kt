/*
 * Checks that a MultiSignFragment added with scene key "sign_7" still has that key after its
 * activity is recreated. The framework rebuilds fragments without their constructor arguments, so
 * the key must come back from saved state.
 */
package app.ad.dialog3

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiSignFragmentTest {

    @Test
    fun theSignDialogComesBackWithItsSceneAfterRecreation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(MultiSignFragment("sign_7"), "sign").commitNow()

        // Destroys and rebuilds the activity with its saved fragment state.
        controller.recreate()

        val restored = controller.get().supportFragmentManager.findFragmentByTag("sign") as MultiSignFragment
        assertEquals("sign_7", restored.sceneKey)
    }
}
