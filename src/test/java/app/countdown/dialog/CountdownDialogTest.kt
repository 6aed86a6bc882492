/*
 * Drives CountdownDialog on a virtual clock. RxJava's computation scheduler becomes a
 * TestScheduler and the main-thread scheduler becomes trampoline. Ticks then fire only when the
 * test moves time, and their UI updates run at once. showDialog returns a stream that emits one
 * result when the countdown ends and the dialog dismisses itself. The plugin handlers are global,
 * so tearDown resets them.
 */
package app.countdown.dialog

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import net.diandroidwgx.tdpctsbanana.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CountdownDialogTest {

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun countsDownAndClosesWithResultOk() {
        val clock = TestScheduler()
        // Both handlers must be set before the dialog subscribes, because the schedulers are
        // looked up then.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        AppComponentStore.getInstance().put("Contain:Fragment", Fragment())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()

        val dialog = CountdownDialog()
        val results = ArrayList<Int>()
        dialog.showDialog(activity.supportFragmentManager, "countdown").subscribe { results += it }
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)

        val elapsed = dialog.requireView().findViewById<TextView>(R.id.elapsed)
        // triggerActions runs the tick due at time zero, which shows 3.
        clock.triggerActions()
        assertEquals("3", elapsed.text.toString())
        // Two seconds later the text has gone 3, 2, 1, and no result has been emitted.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        assertEquals("1", elapsed.text.toString())
        assertTrue(results.isEmpty())

        // Two more seconds end the countdown, four in all: RESULT_OK is emitted, and the idle lets
        // the dismissal finish.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Activity.RESULT_OK), results)
        assertFalse(dialog.isAdded)
    }
}
