/*
 * When run, detaches the WebView from its parent ViewGroup; with no parent, nothing happens.
 */
package app.h5.play.ad

import android.view.ViewGroup
import android.webkit.WebView

class WebViewRemover(val webView: WebView) : Runnable {
    override fun run() {
        (webView.parent as? ViewGroup)?.removeView(webView)
    }
}
