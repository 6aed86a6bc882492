/*
 * Base WebView client that tracks whether the current main-frame load failed and reports when a
 * page finishes. Both error callbacks set a flag, both URL-loading decisions clear it, and
 * onPageFinished passes the flag to the overridable onPageReady hook before calling the listener's
 * onPageDone.
 */
package app.scale.webview

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(var listener: PageListener?) : WebViewClient() {

    /**
     * Int flag: 1 after an error, 0 after a loading decision; nothing here resets it when a page
     * starts.
     */
    private var hasError = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null view or url skips both onPageReady and the listener.
        if (view == null || url == null) {
            return
        }
        onPageReady(view, url, hasError != 0)
        listener?.onPageDone(view, url)
    }

    internal open fun onPageReady(view: WebView, url: String, err: Boolean) {

    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        hasError = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Subresource errors are ignored, so a failed image or script does not mark the page load
        // as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(
                view, error.errorCode, error.description.toString(),
                request.url.toString()
            )
            hasError = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = 0
        return if (view == null || url == null) {
            true
        } else
            super.shouldOverrideUrlLoading(view, url)
    }
}
