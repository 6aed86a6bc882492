/*
 * Host callbacks: onPageCreated supplies context, lifecycle owner and WebView; onPageDone follows
 * a finished load.
 */
package app.scale.webview

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface PageListener {

    fun onPageCreated(context: Context, lifecycleOwner: LifecycleOwner, webView: WebView)

    fun onPageDone(webView: WebView, page: String)
}
