/*
 * Holds browser state that PageClient and ProgressClient write while a WebView loads: title,
 * loading flag, progress and whether the main frame loaded without error, plus the last URL kept
 * in the WebView.
 */
package app.ui.browser.handlers

import android.webkit.WebView
import api.base.ui.ApiViewModel
import app.security.text.codec.core.StringCodec
import platform.state.ObservableValue

class BrowserViewModel : ApiViewModel() {

    var currentUrl: String? = null

    val pageTitle = ObservableValue<String?>()
    val loading = ObservableValue<Boolean?>()
    val progress = ObservableValue<Int?>()
    val online = ObservableValue<Boolean?>()

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        init {
            // The decoded value is not used.
            StringCodec.decode(byteArrayOf(), 113)
        }
    }
}
