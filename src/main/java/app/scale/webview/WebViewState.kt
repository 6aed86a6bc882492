/*
 * ViewModel holding WebView page state as LiveData of StateEvent results, plus the file chooser
 * callback and its request code. Its two inner clients feed that state: UrlLoadingClient updates
 * canGoBackState from the error flag and decides navigation by URL scheme, while ErrorAwareClient
 * lets UrlRouter and its result handler decide whether a URL may load.
 */
package app.scale.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import app.scale.webview.DownloadRouter
import app.core.lib.base.data.state.StateEvent
import app.core.lib.base.data.state.StateEvent.ResultError
import app.core.lib.base.data.state.StateEvent.ResultSuccess
import app.strings.PageBinding
import java.util.Locale
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class WebViewState : ViewModel() {

    val fileChooserRequestCode: Int = 0x9001
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val canGoBackState = MutableLiveData<StateEvent<Boolean>>(ResultSuccess(true))
    val progressState = MutableLiveData<StateEvent<Int>>(
        ResultError(
            PageBinding.decode(
                byteArrayOf(),
                76
            )
        )
    )
    val titleState = MutableLiveData<StateEvent<String>>(
        ResultError(
            PageBinding.decode(
                byteArrayOf(),
                192
            )
        )
    )

    private val allowedSchemes: List<String> = arrayOf<String>().toList();

    inner class UrlLoadingClient(listener: PageListener?) : BaseWebViewClient(listener) {
        /**
         * Runs on each finished page; a load flagged as failed replaces canGoBackState with a
         * ResultError.
         */
        override fun onPageReady(view: WebView, url: String, err: Boolean) {
            if (!err) {
                canGoBackState.setValue(ResultSuccess(true))
            } else {
                canGoBackState.setValue(
                    ResultError(
                        PageBinding.decode(
                            byteArrayOf(),
                            108
                        )
                    )
                )
            }
        }

        // Blocks URLs whose scheme is not in allowedSchemes.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null && url != null) {
                val urlUri = Uri.parse(url)
                val scheme = urlUri.scheme
                if (scheme != null) {
                    // The scheme is lowercased before the list check, so HTTP and http compare
                    // alike.
                    val lowerScheme = scheme.lowercase(Locale.getDefault())
                    return lowerScheme !in allowedSchemes
                }
                // A URL without a scheme, such as a relative path, returns false and loads
                // normally.
                return false
            }
            return true
        }
    }

    inner class ErrorAwareClient(listener: PageListener?) : BaseWebViewClient(listener) {
        inner class UrlResultHandler : Consumer<Any> {
            internal var allowed: Boolean = false

            /**
             * The value is cast to a nullable Uri, so a non-Uri value throws ClassCastException;
             * the navigate result is kept in allowed.
             */
            override fun accept(v: Any) {
                allowed = router.navigate(v as Uri?)
            }
        }

        private val urlFilter = UrlResultHandler()
        /**
         * Declared after urlFilter because property initializers run in order; reversed, UrlRouter
         * would receive null.
         */
        private val router: UrlRouter = UrlRouter(urlFilter)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null && url != null) {
                // allowed is set by urlFilter, which the router holds
                urlFilter.allowed = false
                // Loading proceeds only when resolve returns nonzero and allowed is true
                // afterwards; resolve returning 1 with allowed still false blocks the URL.
                if (((router.resolve(url) != 0) && urlFilter.allowed)) {
                    return super.shouldOverrideUrlLoading(view, url)
                } else {
                    return true
                }
            } else {
                return true
            }
        }

    }

}
