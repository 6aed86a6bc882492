/*
 * Resolves the web-interrupt provider through ARouter. It checks that the provider gives the ad
 * injector for one key and a default handler for any other key. It also checks that the injector
 * registers the ad bridge on a page's WebView.
 */
package app.ads.embed.web

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.text.StringDecoder

@RunWith(RobolectricTestRunner::class)
class WebInterruptRouteTest {

    @Test
    fun routeInjectsTheNativeAdBridgeIntoTheArticlePage() {
        // completion fills the postcard from the route tables, so provider holds the instance
        // registered for this path, and the cast fails if another type is registered there.
        val postcard = ARouter.getInstance().build("/pipeext/web/interrupt")
        LogisticsCenter.completion(postcard)
        val server = postcard.provider as WebViewInterruptServer

        // The matching key comes from StringDecoder rather than a literal.
        val listener = server.interruptFor(StringDecoder.decode(byteArrayOf(), 194))
        assertTrue(listener is WebEmbedAdInjector)
        assertTrue(server.interruptFor("other") is WebInterruptRoute.DefaultWebHandler)

        val webView = WebView(RuntimeEnvironment.getApplication())
        // onPageCreated registers a JavaScript interface named java_obj on the view, which the
        // Robolectric shadow then exposes for the check below.
        listener.onPageCreated(webView.context, TestOwner(), webView)
        assertTrue(shadowOf(webView).getJavascriptInterface("java_obj") is EmbedAdDisplayAdapter)
    }

    /**
     * Minimal LifecycleOwner for onPageCreated; its registry is never moved past its initial
     * state.
     */
    private class TestOwner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }
}
