/*
 * Opens the sleep page through its ARouter path inside ContainerActivity and checks the action
 * button's gradient before any sleep has been started. The page is put in AppComponentStore before
 * the activity is built, and the main looper is idled so that the button's background has been set
 * when it is read.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SleepFragmentTest {

    @Test
    fun sleepPageOpensByItsRouteWithTheStartButtonsGradient() {
        val page = ARouter.getInstance().build("/sleep/page/home").navigation() as SleepFragment
        AppComponentStore.getInstance().put("Contain:Fragment", page)
        Robolectric.buildActivity(ContainerActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // not running yet: two colour resources and white
        val background = page.binding.actionButton.background as GradientDrawable
        // getColors returns the gradient's colours in order: the two resource colours as ARGB
        // ints, then opaque white; toInt is needed because hex literals above Int.MAX_VALUE are
        // Long in Kotlin.
        assertArrayEquals(intArrayOf(0xFF4FC3F7.toInt(), 0xFF2979FF.toInt(), Color.WHITE), background.colors)
    }
}
