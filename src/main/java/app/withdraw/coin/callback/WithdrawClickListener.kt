package app.withdraw.coin.callback

import android.view.View
import app.ad.popup.PopupTracker
import app.lifecycle.dispatch.ShareHelper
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
        
        ShareHelper.RouteNavigator.navigateTo(
            fragment.requireActivity(),
            StringDecoder.decode(byteArrayOf(), 119)
        )
    }
}
