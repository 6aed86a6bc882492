/*
 * Runs the countdown shown on a CountDownCloseView. Each tick shows the view's countdownSeconds
 * and then decrements it. On finish, it hides the countdown text, shows the close icon and enables
 * the view.
 */
package app.ui.countdown

import android.os.CountDownTimer
import android.view.View
import app.security.strings.codec.core.StringDecoder
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountdownTimer(@JvmField val closeView: CountDownCloseView, futureMillis: Long, intervalMillis: Long) : CountDownTimer(futureMillis, intervalMillis) {
    override fun onFinish() {
        CountDownCloseView.getLogOf(closeView).d(StringDecoder.decode(byteArrayOf(), 235))
        closeView.countdownText.visibility = View.GONE
        closeView.closeIcon.visibility = View.VISIBLE
        this@CloseCountdownTimer.cancel()
        closeView.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getLogOf(closeView).d(StringDecoder.decode(byteArrayOf(), 170) + millisUntilFinished)
        // The count is shown before it is decremented, so a count of 5 shows 5 and leaves 4 for
        // the next tick. The shown number comes from countdownSeconds, not from
        // millisUntilFinished.
        closeView.countdownText.text = "" + closeView.countdownSeconds
        closeView.countdownSeconds--
    }
}
