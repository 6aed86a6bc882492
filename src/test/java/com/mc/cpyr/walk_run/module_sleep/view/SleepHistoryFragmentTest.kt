/*
 * Saves one 90-minute sleep record through the step repository, opens the sleep history page in
 * the container activity, and checks the list the page builds from that record.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.os.Looper
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import app.step.repository.StepRepository
import app.timer.adapter.TimerAdapter
import app.walk.core.sleep.history.databinding.SleepHistoryBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sleep.vm.model.EntryList
import sleep.vm.model.ErrorInfo

@RunWith(RobolectricTestRunner::class)
class SleepHistoryFragmentTest {

    @Test
    fun savedSleepRecordIsListedWithItsDuration() {
        // one night of 1 h 30 min
        val start = System.currentTimeMillis() - 90 * 60 * 1000L
        val night = EntryList.LongPair(start, start + 90 * 60 * 1000L)
        // blockingGet waits until the record is stored, so the page can read it on its first load.
        StepRepository().saveRecord(EntryList(arrayListOf(night))).blockingGet()

        // The fragment must be put under this store key before the activity is built, because the
        // activity looks it up from there.
        AppComponentStore.getInstance().put("Contain:Fragment", SleepHistoryFragment())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SleepHistoryFragment>().first()
        val adapter = (fragment.binding as SleepHistoryBinding).recyclerView.adapter as TimerAdapter

        val deadline = System.currentTimeMillis() + 20_000L
        while (adapter.data.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(0, 1, 1, 1, 2), adapter.data.map { (it as ErrorInfo).code })
        // The 90 minutes appear as "130", which reads as 1 hour and 30 minutes.
        assertEquals("130", (adapter.data[3] as ErrorInfo).detail)
    }
}
