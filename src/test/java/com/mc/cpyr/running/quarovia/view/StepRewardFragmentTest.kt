/*
 * Opens the step reward page by route and checks that it shows today's step count and a progress
 * value derived from it. The activity is only created at first, so the step count can be written
 * into the page's view model before start and resume run. The view model is taken from the
 * activity's ViewModelStore, which is the instance the page must share for the written count to
 * reach it.
 */
package com.mc.cpyr.running.quarovia.view

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quarovia.viewmodel.StepRewardViewModel

@RunWith(RobolectricTestRunner::class)
class StepRewardFragmentTest {

    @Test
    fun routeOpensThePageWithTodaysStepProgress() {
        val page = ARouter.getInstance().build("/step/reward/main").navigation() as StepRewardFragment
        AppComponentStore.getInstance().put("Contain:Fragment", page)
        // create() stops before start and resume, leaving a window to change the view model before
        // the page goes on screen.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).create()

        // The step provider's route is a hidden string: today's 6000 steps are handed to the
        // page's view model as the provider would report them.
        val viewModel = ViewModelProvider(controller.get()).get(StepRewardViewModel::class.java)
        // Swaps the private Lazy field, found by name, for an already computed one, so no provider
        // is asked; renaming the field makes getDeclaredField throw NoSuchFieldException.
        StepRewardViewModel::class.java.getDeclaredField("stepCountLazy").apply { isAccessible = true }
            .set(viewModel, lazyOf<Int?>(6000))

        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        // The count appears as the plain number of steps.
        assertEquals("6000", page.binding.rewardText.text.toString())
        // 6000 steps must give progress 60.
        assertEquals(60, page.binding.progressBar.progress)
    }
}
