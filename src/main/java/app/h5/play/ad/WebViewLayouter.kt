/*
 * When run, adds an empty FrameLayout to the WebView's parent. The frame fills the parent's width
 * and wraps its content's height, is offset by the left and position margins, and is handed to the
 * callback as adContainer.
 */
package app.h5.play.ad

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.AdWebActivity

class WebViewLayouter(
    val callback: AdWebActivity.DrawCallback,
    val context: Context,
    val webView: WebView,
    val left: Int,
    val position: Int
) : Runnable {
    override fun run() {
        // Does nothing if the WebView has no ViewGroup parent.
        val parent = webView.parent as? ViewGroup ?: return
        val container = FrameLayout(context)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = left
        params.topMargin = position
        parent.addView(container, params)
        callback.adContainer = container
    }
}
