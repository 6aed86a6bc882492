/*
 * On click, records the fragment's amount and then navigates to a fixed route.
 */
package app.chat.ui.callbacks

import android.view.View
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import app.chat.ui.viewmodel.RewardRecorder
import app.sdk.init.RouteNavigator
import app.text.StringCodec

class RedPackDetailActionListener(
    val fragment: RedPackDetailFragment
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        RewardRecorder.record(fragment.amount)
        // requireContext throws if the fragment is detached, and by then the amount has already
        // been recorded.
        val context = fragment.requireContext()
        RouteNavigator.navigateTo(context, StringCodec.decode(byteArrayOf(), 102))
    }
}
