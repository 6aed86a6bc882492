/*
 * Click handler that records a coin-tap event, then navigates from the fragment's context to a
 * decoded route with a decoded parameter.
 */
package app.purse.ui.actions

import android.view.View
import app.ad.popup.PopupTracker
import app.core.strings.codec.impl.TextDecoder
import app.sdk.init.RouteNavigator
import com.mc.cpyr.running.module_purse.view.PurseFragment

class PurseShareClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tracking runs first, so the tap is recorded even if requireContext then throws.
        PopupTracker.trackCoinTap()
        RouteNavigator.navigateWithParam(
            fragment.requireContext(),
            TextDecoder.decode(ByteArray(0), 17),
            TextDecoder.decode(ByteArray(0), 89)
        )
    }
}
