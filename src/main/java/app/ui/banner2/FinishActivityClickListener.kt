/*
 * Handles a dialog button by clearing the launch gate's updated flag, tracking the click, and then
 * finishing the fragment's activity with no transition animation.
 */
package app.ui.banner2

import android.content.DialogInterface
import app.main.feature.boot.monitor.AppHolder as AppLaunchGate
import app.base.ui.BaseActivity
import app.presenter.common.bytestring.decryptor.StringDecoder
import app.ui.util.ClickTracker

class FinishActivityClickListener(private val fragment: BannerFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppLaunchGate.markUpdated(false)
        ClickTracker.track(
            fragment,
            StringDecoder.decode(byteArrayOf(), 120)
        )
        (fragment.activity as? BaseActivity)?.run {
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
