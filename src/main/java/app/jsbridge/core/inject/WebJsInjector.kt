/*
 * Enables JavaScript and exposes jsObject to pages as java_obj. containerHeight is a 16:9 height
 * in dp: a WebView 1080 px wide at density 3 is 360 dp wide, which gives 202.
 */
package app.jsbridge.core.inject

import android.annotation.SuppressLint
import android.webkit.WebView

@SuppressLint("JavascriptInterface")
class WebJsInjector(val webView: WebView, jsObject: Any) {

    var jsCode: String = ""

    val jsCaller = JsCaller(webView)

    val containerHeight: Int
        get() = (webView.width / webView.resources.displayMetrics.density * 9 / 16).toInt()

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(jsObject, "java_obj")
    }
}
