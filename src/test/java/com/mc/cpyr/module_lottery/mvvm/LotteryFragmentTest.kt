package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import app.ad.dialog.AdDialog
import app.client.core.lottery.databinding.LotteryActivityDjhBinding
import app.codec.decode.text.impl.StringDecoder
import app.config.claim.GoldRepository
import app.container.ContainerActivity
import app.core.lib.common.cache.room.AppDatabase
import app.core.store.AppComponentStore
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    @After
    fun freeTheClaim() {
        // a turn's end leaves its gold dialog open; the next test claims afresh
        GoldRepository.inProgress.set(false)
    }

    private fun openDial(): Pair<LotteryFragment, ActivityController<ContainerActivity>> {
        // no saved lottery day: the store's hidden key is shared with other pages' records
        Completable.fromAction {
            AppDatabase.instance.kvDao().run { findByKey(StringDecoder.decode(byteArrayOf(), 7))?.let { delete(it) } }
        }.subscribeOn(Schedulers.io()).blockingAwait()
        val page = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        AppComponentStore.getInstance().put("Contain:Fragment", page)
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 20_000L
        while (page.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return page to controller
    }

    @Test
    fun spinsUseDrawsFillTheFirstChestThenMoveTheSecondAndEndInTheGoldDialog() {
        val (page, controller) = openDial()
        val activity = controller.get()

        // nothing saved yet: a fresh day of 30 draws with three chests
        val vm = page.lotteryViewModel
        assertEquals(3, page.adapter!!.itemCount)
        assertEquals(30, vm.volumeLiveData.value)

        (page.binding as LotteryActivityDjhBinding).content.help.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(29, vm.volumeLiveData.value)
        assertEquals(1, vm.turntableLiveData.value!!.items[0].position)
        assertEquals(1, page.spinCount) // the pointer started turning

        // the two-second turn ends: LotteryResultObserver claims the gold, which opens the ad dialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(activity.supportFragmentManager.fragments.any { it is AdDialog })

        // five more draws, a second apart (the button takes one click a second): the first chest fills at 5, the sixth moves the second;
        // their turns are left running, as the fifth turn's end shows an ad that stops at a hidden string (SplashAdLoader.kt:64)
        repeat(5) {
            Thread.sleep(1_100L)
            (page.binding as LotteryActivityDjhBinding).content.help.performClick()
        }
        assertEquals(24, vm.volumeLiveData.value)
        assertEquals(listOf(5, 1, 0), vm.turntableLiveData.value!!.items.map { it.position })
    }

    @Test
    fun aTurnCoveredForAMomentWithoutBeingStoppedStillEndsInTheGoldDialog() {
        val (page, controller) = openDial()

        (page.binding as LotteryActivityDjhBinding).content.help.performClick()
        assertEquals(1, page.spinCount) // the pointer started turning

        // a dialog covers the page while the pointer turns: paused and resumed, never stopped
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is AdDialog })
    }
}
