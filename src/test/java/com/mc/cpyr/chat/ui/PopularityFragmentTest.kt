/*
 * Opens PopularityFragment by route in a plain FragmentActivity and reads back the FlagSnapshot it
 * stored as JSON in PrefsStore under the view model's title. The snapshot must be disabled, carry
 * a count from 700 to 899 and equal the view model's cache. The count on screen must lie between
 * 220 and 239, with the action button enabled.
 */
package com.mc.cpyr.chat.ui

import androidx.fragment.app.FragmentActivity
import app.chat.viewmodel.FlagSnapshot
import app.navigation.livedata.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopularityFragmentTest {

    @Test
    fun popularityPageSavesTodaysSnapshotAndShowsTheCount() {
        val fragment = ARouter.getInstance().build("/chat/fragment/popularity").navigation() as PopularityFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        // no snapshot was saved before: a new, unclaimed one is kept under the page's key
        val saved = Gson().fromJson(PrefsStore.prefs.getString(fragment.viewModel.title, ""), FlagSnapshot::class.java)
        assertFalse(saved.enabled)
        // The stored count and the shown count are checked by range, not by exact value.
        assertTrue(saved.count in 700..899)
        assertEquals(saved, fragment.viewModel.cache.value)

        // The text must parse as a whole number, or toInt throws and the test fails.
        val shown = fragment.binding.countText.text.toString().toInt()
        assertTrue(shown in 220..239)
        assertTrue(fragment.binding.actionButton.isEnabled)
    }
}
