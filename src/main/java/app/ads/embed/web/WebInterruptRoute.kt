/*
 * ARouter service that chooses a PageListener for each class name. One decoded name gets a fresh
 * WebEmbedAdInjector with embedMode left false, and every other name gets a DefaultWebHandler
 * whose callbacks do nothing. init has no body.
 */
package app.ads.embed.web

import android.content.Context
import android.webkit.WebView
import app.scale.webview.PageListener
import app.secure.strings.codec.impl.DecoderHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import androidx.lifecycle.LifecycleOwner
import shared.text.StringDecoder

@Route(path = "/pipeext/web/interrupt")
class WebInterruptRoute : WebViewInterruptServer {
    companion object {
        init {
            // decoded once on class load, result unused
            DecoderHolder.decode(byteArrayOf(), 13)
        }
    }

    override fun init(context: Context) {
    }

    override fun interruptFor(className: String): PageListener {
        return when (className) {
            // The name is decoded on every call, and each match builds a new injector, so pages
            // share no injector state.
            StringDecoder.decode(byteArrayOf(), 194) -> {
                WebEmbedAdInjector()
            }
            else -> {
                DefaultWebHandler()
            }
        }
    }

    /**
     * Used for all unmatched class names; both page callbacks are empty.
     */
    class DefaultWebHandler : PageListener {
        override fun onPageCreated(context: Context, owner: LifecycleOwner, view: WebView) {
        }

        override fun onPageDone(view: WebView, url: String) {
        }
    }
}
