/*
 * Handles the reward-ad dialog's confirm tap: logs an event, stores 1 as the dialog's result, then
 * dismisses it even after state is saved.
 */
package app.reward.dialog

import android.view.View
import app.analytics.throttle.EventDispatcher
import util.strings.StringDecoder

class ConfirmClickListener(val owner: RewardAdDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 75))
        owner.setValue(1)
        owner.dismissAllowingStateLoss()
    }
}
