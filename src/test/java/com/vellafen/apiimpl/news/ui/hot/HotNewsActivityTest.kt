/*
 * Opens the hot news activity with one item extra, delivers a second intent carrying another item,
 * and checks that the newest fragment holds the second item in its arguments.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Looper
import app.news.hot.input.DetailFragment
import app.util.strings.StringCipher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import oooOOooo.oo0OOO00.oOooo000

@RunWith(RobolectricTestRunner::class)
class HotNewsActivityTest {

    @Test
    fun reopenedHotNewsPageShowsTheNewItem() {
        val app = RuntimeEnvironment.getApplication()
        val itemKey = StringCipher.decode(byteArrayOf(), 127)
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java).putExtra(itemKey, "first")).setup()

        // newIntent hands the intent to the already running activity instead of building a new
        // one.
        controller.newIntent(Intent(app, HotNewsActivity::class.java).putExtra(itemKey, "second"))

        shadowOf(Looper.getMainLooper()).idle()
        // The last fragment in the manager is taken to be the one added for the newest intent.
        val page = controller.get().supportFragmentManager.fragments.last() as DetailFragment
        assertEquals("second", page.requireArguments().getString(oOooo000.oOOOOoo0(byteArrayOf(), 250)))
    }
}
