/*
 * Opens an ElapsedTimeDialog in the given SleepFragment, passing the view model's start time and
 * the current time as Long arguments.
 */
package app.sleep.ui

import android.os.Bundle
import app.countdown.dialog.ElapsedTimeDialog
import app.log.cipher.ByteStringDecoder
import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment
import support.text.StringDecoder

class ShowSleepDialogRunnable(
    val parent: SleepFragment
) : Runnable {

    override fun run() {
        val fragment: SleepFragment = parent
        val startTime = fragment.sleepViewModel.startTime
        // The time is read when run executes, not when the runnable is created, so a delayed post
        // passes the time of display.
        val currentTimeMillis = System.currentTimeMillis()
        val bundle = Bundle()
        bundle.putLong(StringDecoder.decode(byteArrayOf(), 120), startTime)
        bundle.putLong(ByteStringDecoder.decode(byteArrayOf(), 125), currentTimeMillis)
        val dialog = ElapsedTimeDialog()
        dialog.arguments = bundle
        // Using childFragmentManager attaches the dialog to this fragment rather than to its
        // activity.
        dialog.show(
            parent.childFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 62)
        )
    }

}
