/*
 * Checks that a check-in made on the get-up-early page updates the page's state, is saved, and is
 * then listed on the history page. The stored record list is set to an empty one before the pages
 * open and is deleted from the Room key-value table after the test, so that stored check-ins do
 * not carry over. Loads and saves finish after other threads have done their work, so waitFor
 * polls with sleeps and looper idles rather than relying on one idle. Each page is put in
 * AppComponentStore just before its own ContainerActivity is built.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.os.Looper
import app.container.ContainerActivity
import app.core.lib.common.cache.room.AppDatabase
import app.core.store.AppComponentStore
import app.data.model.EntryStore
import app.signin.flow.StatusFlowProvider
import app.signin.sign.GetUpEarlyLambda
import com.alibaba.android.arouter.launcher.ARouter
import app.signin.model.SleepRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.text.StringDecoder

@RunWith(RobolectricTestRunner::class)
class GetUpEarlyFragmentTest {

    /**
     * Checks the condition every 100 ms for up to 20 s, idling the main looper each time so
     * callbacks posted from other threads run; on timeout it returns quietly, so a later assertion
     * reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000L
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @After
    fun forgetTheCheckIns() {
        // Runs the lookup and delete on the io scheduler and blocks until both are done; if no row
        // exists for the key, the let skips the delete.
        Completable.fromAction {
            AppDatabase.instance.kvDao().run { findByKey(StringDecoder.decode(byteArrayOf(), 67))?.let { delete(it) } }
        }.subscribeOn(Schedulers.io()).blockingAwait()
    }

    @Test
    fun aCheckInFromTheSignInPageIsSavedAndListedInTheHistory() {
        // no check-in yet, stored under the key the page reads
        EntryStore.saveEntry(StringDecoder.decode(byteArrayOf(), 67), SleepRecord(ArrayList(), false)).blockingGet()

        val page = ARouter.getInstance().build("/morning/page/signIn").navigation() as GetUpEarlyFragment
        AppComponentStore.getInstance().put("Contain:Fragment", page)
        Robolectric.buildActivity(ContainerActivity::class.java).setup()
        // The callback is run only after the page has loaded its time state, so it acts on loaded
        // data.
        waitFor { page.signInViewModel.timeLiveData.value != null }

        // The sign button opens TimeDialogFragment, whose button layout cannot bind under the hidden
        // colour (ItemButtonBinding.java:85); the page's dialog callback is run as the dialog's result.
        GetUpEarlyLambda(page).invoke(-1)

        // After one callback the state must be enabled and hold one item, up from the empty list
        // saved above.
        assertTrue(page.signInViewModel.state.enabled)
        assertEquals(1, page.signInViewModel.state.items.size)
        // A new StatusFlowProvider must also report one item, which shows the check-in got beyond
        // the page's own state into what the provider reads.
        waitFor { StatusFlowProvider().statusFlow().blockingGet().items.size == 1 }

        // The history page opens after the save has been seen, so its first load can include the
        // check-in.
        val history = ARouter.getInstance().build("/morning/page/history").navigation() as GetUpEarlyHistoryFragment
        AppComponentStore.getInstance().put("Contain:Fragment", history)
        Robolectric.buildActivity(ContainerActivity::class.java).setup()
        // The adapter can be null until the page sets it; the ?. keeps the poll from throwing
        // meanwhile.
        waitFor { history.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals(1, history.binding.recyclerView.adapter!!.itemCount)
    }
}
