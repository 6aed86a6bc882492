package ads.nativead.host

import android.app.Activity
import android.view.ViewGroup
import app.ui.overlay.OverlayHost

/**
 * Host wrapper for any ViewGroup acting as an overlay root (e.g., FrameLayout).
 */
class ViewGroupHost(val container: ViewGroup) : OverlayHost {

    override val activity: Activity?
        get() = null

    override val parent: ViewGroup
        get() = container

    override fun close() {

        container.removeAllViews()
    }

    private var _tag: Any? = null

    override fun consumeBackPress(tag: Any): Boolean {
        return _tag == tag
    }

    override fun onResult(tag: Any) {
        _tag = tag
    }
}
