package app.scale.webview

import android.content.Context
import android.webkit.WebView
import oooOOooo.oo0OO000.oo0Oooo_2

interface PageListener {

    fun onPageCreated(context: Context, lifecycleOwner: oo0Oooo_2, webView: WebView)

    fun onPageDone(webView: WebView, page: String)
}
