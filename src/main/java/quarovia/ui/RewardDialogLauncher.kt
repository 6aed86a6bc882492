/*
 * Turns a number emitted by the ad dialog into a RewardDialogFragment, passing it under KEY_INDEX
 * and showing it in the observer's fragment.
 */
package quarovia.ui

import android.os.Bundle
import app.log.text.TextDecoder
import app.reward.dialog2.RewardDialogFragment

class RewardDialogLauncher(private val holder: RewardObserver<*>) : (Int) -> Unit {
    override fun invoke(number: Int) {
        val bundle = Bundle()
        bundle.putInt(RewardDialogFragment.KEY_INDEX, number)
        val p = RewardDialogFragment()
        p.arguments = bundle
        val f = holder.fragment
        // The child fragment manager ties the dialog to the fragment rather than to the activity.
        p.showDialog(f.childFragmentManager, TextDecoder.decode(byteArrayOf(), 234))
    }
}
