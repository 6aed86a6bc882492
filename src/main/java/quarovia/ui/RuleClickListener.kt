/*
 * Click listener that opens a RuleDialog on the StepRewardFragment's parent fragment manager,
 * under a fixed tag.
 */
package quarovia.ui

import android.view.View
import app.dialog.base.RuleDialog
import app.util.StringDecoder
import com.mc.cpyr.running.quarovia.view.StepRewardFragment

class RuleClickListener(private val fragment: StepRewardFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        RuleDialog().show(fragment.parentFragmentManager, StringDecoder.decode(byteArrayOf(), 81))
    }
}
