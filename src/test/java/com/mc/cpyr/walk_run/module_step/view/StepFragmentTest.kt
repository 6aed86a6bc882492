/*
 * Stores two days of step counts in the key-value store in the shape the step provider saves them,
 * then opens the step page. It checks the list, the day selected by default, and the count and
 * minutes shown, both before and after the other day is selected.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.os.Looper
import app.ad.callback.ResultHolder
import app.ad.callback.RetryState
import app.cache.room.store.KvStore
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import app.util.cipher.StringCipher
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepFragmentTest {

    @Test
    fun savedDailyStepsAreListedAndTheSelectedDayIsShown() {
        // two days as the step provider saves them: steps in retryCount, the day in lastTime
        val now = System.currentTimeMillis()
        val yesterday = RetryState().apply { retryCount = 4000; lastTime = now - 24 * 3600 * 1000L }
        val today = RetryState().apply { retryCount = 6000; lastTime = now }
        val json = Gson().toJson(ResultHolder(arrayListOf(yesterday, today), 6000))
        KvStore.getInstance().save(StringCipher.decode(byteArrayOf(), 171), json).blockingGet()

        AppComponentStore.getInstance().put("Contain:Fragment", StepFragment())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<StepFragment>().first()

        val deadline = System.currentTimeMillis() + 20_000L
        // The saved data loads asynchronously, so the loop drains the main looper until items
        // appear or twenty seconds pass.
        while (fragment.items.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(4000, 6000), fragment.items.map { it.step })
        assertEquals(2, fragment.adapter.data.size)
        // The later day, today, is selected on opening, and its 6000 steps are shown.
        assertTrue(fragment.items[1].isSelected)
        assertEquals("6000", fragment.binding.countText.text.toString())
        // Both minute values equal steps × 3 / 100, so 6000 steps give 180 minutes and 4000 steps
        // give 120.
        assertEquals("180", fragment.binding.minutesText.text.toString())

        // selectItem is called on the companion with the fragment and index 0, the earlier day.
        StepFragment.selectItem(fragment, 0)
        assertTrue(fragment.items[0].isSelected)
        assertEquals("4000", fragment.binding.countText.text.toString())
        assertEquals("120", fragment.binding.minutesText.text.toString())
    }
}
