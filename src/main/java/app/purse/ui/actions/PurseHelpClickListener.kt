/*
 * Click handler that records a decoded analytics event, then starts a service from the fragment's
 * context.
 */
package app.purse.ui.actions

import android.view.View
import app.analytics.throttle.EventDispatcher
import app.startup3.AppStarter
import com.mc.cpyr.running.module_purse.view.PurseFragment
import stringcodec.runtime.StringDecoder

class PurseHelpClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.trackEvent(StringDecoder.decode(ByteArray(0), 158))
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // arrives.
        AppStarter.launchService(fragment.requireContext())
    }
}
