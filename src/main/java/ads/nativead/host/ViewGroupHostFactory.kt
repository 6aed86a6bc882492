package ads.nativead.host

import android.view.ViewGroup

/**
 * Simple factory to wrap a ViewGroup as an OverlayHost.
 */
object ViewGroupHostFactory {
    @JvmStatic
    fun wrap(container: ViewGroup): ViewGroupHost = ViewGroupHost(container)
}
