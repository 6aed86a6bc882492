/*
 * Evaluates (function)(args) in the WebView on its UI thread, each argument a JSON-quoted string;
 * for example, call("f", StringArg("a")) runs (f)("a").
 */
package app.jsbridge.core.inject

import android.webkit.WebView
import app.jsbridge.core.inject.call.arg.StringArg

class JsCaller(private val webView: WebView) {

    fun call(function: String, vararg args: StringArg) {
        val script = "(" + function + ")(" + args.joinToString(",") { it.toJs() } + ")"
        webView.post { webView.evaluateJavascript(script, null) }
    }
}
