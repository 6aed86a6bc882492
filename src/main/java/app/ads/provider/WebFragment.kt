/*
 * Shows an ad item's URL in a full-screen WebView and reports how it ended. setupWebView installs
 * a PageClient whose UrlChecker decides, for each URL, whether the WebView goes on loading it.
 * onActivityCreated either loads the configured URL directly or sends it through the client's
 * override path. When that path does not let the WebView load a URL, the client passes the
 * checker's code to resultCallback, which sends a BeaconTask and finishes the host activity.
 */
package app.ads.provider

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.beacon.BeaconTask
import app.ads.config.AdItem
import app.ads.sdk.webview.UrlChecker
import app.scale.webview.WebDownloadListener
import app.base.lib.android.ui.fragment.BaseFragment
import lib.base.core.common.util.log.Logger
import kotlinx.coroutines.launch
import androidx.core.util.Consumer

/**
 * @Description 链接加载
 */
internal class WebFragment : BaseFragment() {

    private lateinit var webView: WebView
    /**
     * Set only in setupWebView; while it is null, onActivityCreated neither loads the URL nor
     * reports a result.
     */
    private var presenter: PageClient? = null
    /**
     * Must be assigned before onActivityCreated, otherwise the host activity is finished without
     * loading anything.
     */
    lateinit var config: AdItem

    private class PageClient(
        private val finishCallback: Consumer<Int>
    ) : WebViewClient() {

        private val urlHandler: UrlHandler = UrlHandler()
        /**
         * Declared after urlHandler so the handler already exists when it is passed here; the
         * handler reads urlChecker only later, inside accept.
         */
        val urlChecker: UrlChecker = UrlChecker(urlHandler)

        /**
         * Records the checker's verdict for a URI in handled, which the override path reads right
         * after checkUrl.
         */
        private inner class UrlHandler : Consumer<Uri?> {
            var handled = false

            override fun accept(uri: Uri?) {
                handled = urlChecker.shouldHandle(uri)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logger.getLogger(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 17)).log(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 73) + url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            Logger.getLogger(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 120)).log(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 127) + request?.getUrl()?.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Logger.getLogger(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 111)).log(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 127) + url)
            // A missing view or URL is consumed without loading and without reporting a result.
            if (view == null || url == null) return true
            // Cleared first so a verdict left over from an earlier URL cannot let this one
            // through.
            urlHandler.handled = false
            val resultCode = urlChecker.checkUrl(url)
            // the WebView loads the URL itself only for a non-zero code the handler accepted
            if (resultCode == 0)
                finishCallback.accept(resultCode)
            else if (urlHandler.handled)
                return super.shouldOverrideUrlLoading(view, url)
            else finishCallback.accept(resultCode)
            return true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        webView = WebView(requireContext())
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return webView
    }

    override fun setupWebView() {
        val webView = webView
        val settings: WebSettings = webView.settings
        settings.run {
            // This sets the same settings object that the receiver refers to.
            webView.settings.blockNetworkImage = false
            useWideViewPort = true
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webViewClient = PageClient(resultCallback).also { presenter = it }
        webView.webChromeClient = WebChromeClient()
        webView.setDownloadListener(WebDownloadListener())
    }

    /**
     * Maps the code to a state: 0 gives 1, 2 gives 3, and any other code, such as 5, keeps 2. It
     * sends the beacon once and then closes the activity, so it ends the page.
     */
    private val resultCallback = Consumer<Int> {
        Logger.getLogger(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 210)).log(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 136) + it)
        // maps the checker's result code to the state reported by the beacon
        var state = 2
        when (it) {
            0 -> {
                state = 1
            }
            2 -> {
                state = 3
            }
        }
        BeaconTask(config).run {
            attemptCount = state
            run()
        }
        (activity as? androidx.fragment.app.FragmentActivity)?.finish()
    }

    override val titleRes: Int
        get() = 0

    override fun onFragmentReady() {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without config there is no URL to open.
        if (!::config.isInitialized) {
            (activity as? androidx.fragment.app.FragmentActivity)?.finish()
            return
        }
        val url = config.url
        // A URL that Uri.parse rejects becomes null. A missing presenter yields false.
        val ret = presenter?.urlChecker?.shouldHandle(try {
            Uri.parse(url)
        } catch (e: Exception) {
            null
        }) ?: false
        if (ret) {
            webView.loadUrl(url)
        } else {
            // Runs the checker and may report a result and finish the activity instead of loading.
            lifecycleScope.launch { presenter?.shouldOverrideUrlLoading(webView, url) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onCreateView may not have run, so the WebView is touched only if it was created.
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.destroy()
        }
    }

    companion object
}
