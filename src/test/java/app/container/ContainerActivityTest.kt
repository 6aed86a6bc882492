/*
 * ContainerActivity takes a fragment from AppComponentStore under the "Contain:Fragment" key and
 * shows it, tagged with its class name. If the key holds nothing, the activity finishes.
 */
package app.container

import androidx.fragment.app.Fragment
import app.core.store.AppComponentStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    @Test
    fun showsTheFragmentHandedOverThroughTheStore() {
        val fragment = Fragment()
        AppComponentStore.getInstance().put("Contain:Fragment", fragment)

        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()

        assertSame(fragment, activity.supportFragmentManager.findFragmentByTag(Fragment::class.java.name))
        assertTrue(fragment.isAdded)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun finishesWhenNoFragmentIsGiven() {
        // take clears anything an earlier test left under the key, so the activity finds no
        // fragment.
        AppComponentStore.getInstance().take("Contain:Fragment")

        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
    }
}
