/*
 * Click handler that logs a coin show through PopupTracker, then calls requestAuth on the
 * fragment's wxManager with its wxCallback and true.
 */
package app.purse.ui.actions

import android.view.View
import app.ad.popup.PopupTracker
import com.mc.cpyr.running.module_purse.view.PurseFragment

class LoginClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        PopupTracker.trackCoinShow()
        fragment.wxManager.requestAuth(fragment.wxCallback, true)
    }
}
