/*
 * On a click, records a reward close through PopupTracker and then navigates from the fragment's
 * activity to a fixed route, so the close is recorded before navigation starts.
 */
package app.withdraw.coin.callback

import android.view.View
import app.ad.popup.PopupTracker
import app.sdk.init.RouteNavigator
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import shared.strings.StringDecoder

/**
 * Listener for withdraw section click that navigates to a route.
 */
class WithdrawClickListener(
    val fragment: WithDrawCoinFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        PopupTracker.trackRewardClose()
        
        // requireActivity throws if the fragment is no longer attached.
        RouteNavigator.navigateTo(
            fragment.requireActivity(),
            StringDecoder.decode(byteArrayOf(), 119)
        )
    }
}
