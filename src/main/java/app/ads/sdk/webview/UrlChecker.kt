/*
 * Parses a link, reports it to a consumer, then returns a code: web links stay in the WebView, and
 * other links are launched externally.
 */
package app.ads.sdk.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import app.core.di.AppComponentHolder
import androidx.core.util.Consumer

/**
 * Sorts the links a page opens: web links stay in the WebView, other schemes are handed to the app
 * that handles them.
 */
class UrlChecker(private val handler: Consumer<Uri?>) {

    fun shouldHandle(uri: Uri?): Boolean {
        return uri != null && URLUtil.isNetworkUrl(uri.toString())
    }

    /** 0: opened by another app, 1: a web link, 2: nothing can open it. */
    fun checkUrl(url: String): Int {
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            null
        }
        // The handler sees every parse result, including null, before any check.
        handler.accept(uri)
        if (uri == null || uri.scheme.isNullOrEmpty()) return 2
        if (shouldHandle(uri)) return 1
        // NEW_TASK is required when starting an activity from the application context.
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            AppComponentHolder.baseAppComponent.application.startActivity(intent)
            0
        } catch (e: ActivityNotFoundException) {
            2
        }
    }
}
