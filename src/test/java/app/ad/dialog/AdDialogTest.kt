/*
 * Checks that GoldRepository's claim calls open an AdDialog in a ContainerActivity and that
 * closing it frees the inProgress lock. The first test also checks the hidden skip button and the
 * countdown's first digit. It then checks that closing leaves the claim without a value.
 */
package app.ad.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.config.claim.GoldRepository
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import com.mc.cpyr.running.common.bank.GoldType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDialogTest {

    @After
    fun freeTheClaim() {
        // the second claim's dialog stays open at the end; later tests claim afresh
        GoldRepository.inProgress.set(false)
    }

    @Test
    fun claimingGoldOpensTheCountdownDialogAndClosingItClaimsNothingAndFreesTheClaim() {
        // Starts with the lock free so an earlier claim cannot block this one.
        GoldRepository.inProgress.set(false)
        // Each test here puts a plain Fragment under this key before building the activity.
        AppComponentStore.getInstance().put("Contain:Fragment", Fragment())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()

        val claim = GoldRepository.fetchGold(activity, GoldType.WATCH, "100")!!
        // Flushing the fragment transaction and main looper attaches the dialog before it is
        // looked up.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AdDialog>().single()
        assertEquals(View.GONE, dialog.binding.skipButton.visibility)

        // the four-second countdown starts at once with "3"
        val deadline = System.currentTimeMillis() + 5_000
        // The countdown ticks on the main looper, so the loop idles it until text appears or five
        // seconds pass.
        while (dialog.binding.countdownText.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("3", dialog.binding.countdownText.text.toString())

        // Closing mid-countdown, before any gold is given.
        dialog.binding.closeButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is AdDialog })
        // No value was posted, since the dialog was closed.
        assertNull(claim.value)
        // the claim lock is free again: the next claim opens its dialog
        assertNotNull(GoldRepository.fetchGold(activity, GoldType.WATCH, "100"))
    }

    /**
     * Shared steps: free the lock, build the activity, check the claim call returns non-null, then
     * close its single AdDialog.
     */
    private fun openAndClose(claim: (ContainerActivity) -> Any?) {
        GoldRepository.inProgress.set(false)
        AppComponentStore.getInstance().put("Contain:Fragment", Fragment())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        assertNotNull(claim(activity))
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.filterIsInstance<AdDialog>().single().binding.closeButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun closingTheGoldInfoDialogFreesTheClaim() {
        // The info dialog also releases inProgress when closed.
        openAndClose { GoldRepository.loadGoldInfo(it) }
        assertFalse(GoldRepository.inProgress.get())
    }

    @Test
    fun closingTheGoldRequestDialogFreesTheClaim() {
        // Same for the withdraw request with amount "1".
        openAndClose { GoldRepository.requestGoldLiveData(it, "1", "withdraw") }
        assertFalse(GoldRepository.inProgress.get())
    }
}
