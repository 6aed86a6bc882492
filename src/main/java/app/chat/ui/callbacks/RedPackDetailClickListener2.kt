/*
 * Handles a click by navigating through RouteNavigator, using the fragment's context, to a route
 * string computed at click time.
 */
package app.chat.ui.callbacks

import android.view.View
import app.sdk.init.RouteNavigator
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackDetailClickListener2(
    val fragment: RedPackDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        RouteNavigator.navigateTo(
            fragment.requireContext(),
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 189)
        )
    }
}
