/*
 * Parses url strings and passes those that have a scheme to an RxJava Consumer, using a numeric
 * result to report whether it did. navigate separately checks whether a Uri is a network url.
 */
package app.scale.webview

import android.net.Uri
import android.webkit.URLUtil
import io.reactivex.rxjava3.functions.Consumer

class UrlRouter(private val callback: Consumer<Any>) {

    /**
     * Hands the parsed url to the callback; returns 0 when the url has no scheme.
     */
    fun resolve(url: String): Int {
        val uri = Uri.parse(url)
        // Example: "example/path" has no scheme, so 0 is returned and the callback is never
        // called.
        if (uri.scheme.isNullOrEmpty()) {
            return 0
        }
        callback.accept(uri)
        return 1
    }

    /**
     * URLUtil.isNetworkUrl accepts only http and https urls; a null uri gives false.
     */
    fun navigate(uri: Uri?): Boolean = uri != null && URLUtil.isNetworkUrl(uri.toString())
}
