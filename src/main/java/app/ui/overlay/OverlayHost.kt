package app.ui.overlay

import android.app.Activity
import android.view.ViewGroup

/**
 * Host of an overlay: gives access to the activity and parent view, takes back presses and results, and can be closed.
 * The overlay presenter receives it with every screen operation.
 */
interface OverlayHost {
    fun consumeBackPress(data: Any): Boolean
    fun onResult(data: Any)
    val activity: Activity?
    fun close()
    val parent: ViewGroup?
}
