/*
 * Checks that setting ContainerActivity's title shows it in the toolbar of its app bar binding,
 * and that containerId is the id of the layout's frame.
 */
package app.ui.container

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    @Test
    fun titleGoesToTheToolbarOfItsLayout() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()

        activity.title = "Sleep record"

        assertEquals("Sleep record", activity.binding.appBar.toolbar.title)
        assertEquals(activity.binding.frameLayout.id, activity.containerId)
    }
}
