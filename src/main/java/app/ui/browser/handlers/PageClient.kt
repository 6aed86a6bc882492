/*
 * Turns WebView page events into BrowserViewModel updates and decides where links open. A page
 * start sets loading and online true, a finish clears loading and records the title, and a
 * main-frame error sets online false. Links matching either of two prefixes stay in the WebView
 * and are stored as currentUrl; any other link goes to the system as an Intent.
 */
package app.ui.browser.handlers

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.storage.files.AppContext
import app.ui.navigation.NavigationTag
import app.security.text.codec.core.StringCodec
import platform.text.StringDecoder

class PageClient(
    val viewModel: BrowserViewModel
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        NavigationTag.i(StringDecoder.decode(byteArrayOf(), 107), StringCodec.decode(byteArrayOf(), 62))
        viewModel.loading.update(true)
        // Set on every start so an earlier failure does not keep the new page marked offline.
        viewModel.online.update(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        NavigationTag.i(StringCodec.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 71))
        viewModel.loading.update(false)
        if (view != null) {
            viewModel.pageTitle.update(view.title)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // WebResourceError's getters need API 23, so logging is skipped below M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NavigationTag.i(
                StringDecoder.decode(byteArrayOf(), 239),
                "${StringCodec.decode(byteArrayOf(), 164)}${error?.errorCode} ${error?.description}"
            )
        }
        // Failed subresources such as images leave online unchanged; only a failed main document
        // counts.
        if (request?.isForMainFrame == true) {
            viewModel.online.update(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        NavigationTag.i(StringDecoder.decode(byteArrayOf(), 184), StringCodec.decode(byteArrayOf(), 21) + url)

        return if (view != null && url != null) {
            val opensInPage = url.startsWith(StringDecoder.decode(byteArrayOf(), 217))

            if (opensInPage || url.startsWith(StringCodec.decode(byteArrayOf(), 8))) {
                viewModel.currentUrl = url
                super.shouldOverrideUrlLoading(view, url)
            } else {
                try {
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), 231), Uri.parse(url))
                    // Needed because the application context, not an Activity, starts the intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContext.getContext().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // True stops the WebView from loading the URL itself, even when startActivity
                // threw.
                true
            }
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
