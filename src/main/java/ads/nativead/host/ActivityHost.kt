/*
 * Adapts an Activity as an overlay host rooted at its content view; the last tag given to onResult
 * decides which back press counts as consumed.
 */
package ads.nativead.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.overlay.OverlayHost

class ActivityHost(
    override val activity: Activity
) : OverlayHost {

    private var _tag: Any? = null

    override val parent: ViewGroup?
        get() {


            val content = activity.findViewById<View>(android.R.id.content)
            return content as? ViewGroup
        }

    override fun consumeBackPress(tag: Any): Boolean {
        // Compares with equals, so it returns false until onResult has been called.
        return _tag == tag
    }

    override fun onResult(tag: Any) {
        _tag = tag
    }

    override fun close() {}
}
