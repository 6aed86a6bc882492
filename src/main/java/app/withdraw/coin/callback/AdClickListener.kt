/*
 * Handles a click by recording a tracking event and then asking SplashAdLoader to show a splash ad
 * in the fragment's child fragment manager, reacting to each status it reports. Statuses at
 * positions 1 and 3 are only logged, positions 6 and 7 are logged and then close the host
 * activity, and any other status is ignored.
 */
package app.withdraw.coin.callback

import android.view.View
import ad.splash.callback.SplashAdLoader
import app.analytics.throttle.EventDispatcher.EventTracker
import app.support.text.codec.strings.StringCipher
import lib.base.core.common.util.log.Logger as LogHelper
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import shared.strings.StringDecoder

/**
 * Listener for ad click to show splash ad.
 */
class AdClickListener(
    val fragment: WithDrawCoinFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Sent before the ad request, so each click is counted whether or not an ad appears.
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), 14)
        )
        
        SplashAdLoader
            .showSplash(
                StringDecoder.decode(byteArrayOf(), 159),
                fragment.childFragmentManager
            ) { status ->
                // Branches on the position of the status in the AdStatus enum
                when (status.ordinal) {
                    1 -> {
                        val message = StringCipher.decode(byteArrayOf(), 252)
                        LogHelper.log(
                            StringDecoder.decode(byteArrayOf(), 31),
                            StringDecoder.decode(byteArrayOf(), 195),
                            message
                        )
                    }
                    3 -> {
                        val message = StringDecoder.decode(byteArrayOf(), 203)
                        LogHelper.log(
                            StringCipher.decode(byteArrayOf(), 242),
                            StringDecoder.decode(byteArrayOf(), 192),
                            message
                        )
                    }
                    // Both statuses end the screen; reordering the AdStatus constants would change
                    // which statuses reach this branch.
                    6, 7 -> {
                        val message = StringDecoder.decode(byteArrayOf(), 84)
                        LogHelper.log(
                            StringCipher.decode(byteArrayOf(), 30),
                            StringCipher.decode(byteArrayOf(), 33),
                            message
                        )
                        // Finishing the activity closes the whole screen, not only this fragment.
                        fragment.requireActivity().finish()
                    }
                }
            }
    }
}
