/*
 * Click handler that records a popup-dismiss event, then navigates from the fragment's context to
 * a decoded route with a decoded parameter.
 */
package app.purse.ui.actions

import android.view.View
import app.ad.popup.PopupTracker
import app.core.strings.codec.impl.TextDecoder
import app.sdk.init.RouteNavigator
import com.mc.cpyr.running.module_purse.view.PurseFragment
import stringcodec.runtime.StringDecoder

class PurseWithdrawClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        PopupTracker.trackPopupDismiss()
        // The route comes from StringDecoder and the parameter from TextDecoder, each given an
        // empty byte array and a number.
        RouteNavigator.navigateWithParam(
            fragment.requireContext(),
            StringDecoder.decode(ByteArray(0), 209),
            TextDecoder.decode(ByteArray(0), 24)
        )
    }
}
