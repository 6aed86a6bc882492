/*
 * Saves one rotation day holding a done and an undone exercise, then opens MovementHistoryFragment
 * by route inside ContainerActivity. It waits for the MovementItemAdapter to fill and expects rows
 * keyed 0, 1 and 2. The record lives in the app's Room database, so it is deleted after each test.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.os.Looper
import app.container.ContainerActivity
import app.core.lib.common.cache.room.AppDatabase
import app.core.store.AppComponentStore
import app.daily.model.TitledKey
import app.daily.model.WeaponRotation
import app.daily.model.WeaponRotation.RotationDay
import app.daily.model.WeaponRotation.RotationDay.RotationItem
import app.data.model.EntryStore
import app.feature.main.modules.movement.databinding.MovementHistoryFragmentBinding
import app.movement.adapter.MovementItemAdapter
import app.util.text.codec.runtime.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MovementHistoryFragmentTest {

    // the key the pages' repository (WaterRepository) reads, a hidden string as the code has it
    private val key = TextDecoder.decode(byteArrayOf(), 78)

    /**
     * Polls for up to 20 s of real time, sleeping 100 ms and idling the main looper each round so
     * background results reach the adapter. On timeout it returns quietly and leaves the assertion
     * to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000L
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @After
    fun forgetTheRotation() {
        // Room refuses main-thread queries by default, so the delete runs on an io scheduler, and
        // blockingAwait holds the test until it finishes.
        Completable.fromAction {
            AppDatabase.instance.kvDao().run { findByKey(key)?.let { delete(it) } }
        }.subscribeOn(Schedulers.io()).blockingAwait()
    }

    @Test
    fun historyRouteListsEachDayWithItsDoneExercises() {
        val now = System.currentTimeMillis()
        // The first item is done and stamped with now. The second is not done and takes the
        // constructor's default for its last field.
        val items = arrayListOf(RotationItem(0, "a", "b", true, now), RotationItem(0, "c", "d", false))
        // saved as the home page's ItemClickListener saves a done exercise
        EntryStore.saveEntry(app.strings.text.TextDecoder.decode(byteArrayOf(), 194), WeaponRotation(arrayListOf(RotationDay(now, items)))).blockingGet()

        val page = ARouter.getInstance().build("/movement/page/history").navigation() as MovementHistoryFragment
        AppComponentStore.getInstance().put("Contain:Fragment", page)
        Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val adapter = (page.binding as MovementHistoryFragmentBinding)
            .recyclerView.adapter as MovementItemAdapter
        // The adapter is read straight after setup but fills later, so the check waits instead of
        // reading at once.
        waitFor { adapter.data.isNotEmpty() }

        // a day heading, the one done exercise, the closing row
        assertEquals(listOf(0, 1, 2), adapter.data.map { (it as TitledKey).key })
    }
}
