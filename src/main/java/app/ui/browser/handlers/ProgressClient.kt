/*
 * Forwards the WebView's load progress, from 0 to 100, into BrowserViewModel.progress for
 * observers.
 */
package app.ui.browser.handlers

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressClient(
    val viewModel: BrowserViewModel
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.update(newProgress)
    }
}
