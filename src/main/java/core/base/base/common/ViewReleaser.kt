/*
 * Walks a view tree depth first and calls destroy on every WebView it finds.
 */
package core.base.base.common

import android.view.ViewGroup
import android.webkit.WebView

object ViewReleaser {

    fun release(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            // WebView is itself a ViewGroup, but this branch comes first, so a WebView's own
            // children are never visited.
            if (child is WebView) {
                child.destroy()
            } else if (child is ViewGroup) {
                release(child)
            }
        }
    }
}
