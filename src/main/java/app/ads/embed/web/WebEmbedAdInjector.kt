/*
 * Page listener that prepares an embedded native ad for a WebView. When a page is created, it
 * builds an adapter with EmbedAdRenderer and a JS injector bound to that WebView. It also sets the
 * script that finds or creates the ad placeholder and reports its position through
 * window.java_obj.displayNativeAd. In embed mode it runs that script after each page finishes
 * loading.
 */
package app.ads.embed.web

import android.content.Context
import android.webkit.WebView
import app.scale.webview.PageListener
import lib.base.core.common.util.log.Logger as VLog
import app.jsbridge.core.inject.WebJsInjector
import app.jsbridge.core.inject.call.arg.StringArg
import com.vig.ads.embed.EmbedAdDisplayAdapter
import androidx.lifecycle.LifecycleOwner

/**
 * webViewInterrupt处理器
 */
class WebEmbedAdInjector(val embedMode: Boolean = false) : PageListener {

    /**
     * Null until onPageCreated runs, so an earlier onPageDone does nothing.
     */
    private var jsInjector: WebJsInjector? = null

    override fun onPageCreated(context: Context, owner: LifecycleOwner, injectView: WebView) {
        val adapter = EmbedAdDisplayAdapter().apply {
            adRenderer = EmbedAdRenderer()
        }
        // The script below sums offsetTop and offsetLeft up the offsetParent chain, so a node at
        // top 40 inside a parent at 100 reports top 140. It reuses an existing adph-ads element,
        // or else inserts one before the first article. With no article it returns without any
        // callback.
        val embedAdInjector = WebJsInjector(injectView, adapter)

        // 使用java_obj作为object name 用作回调
        embedAdInjector.jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """

        // The same injector is kept for onPageDone and handed to the adapter.
        jsInjector = embedAdInjector
        adapter.jsInjector = embedAdInjector
    }

    override fun onPageDone(view: WebView, url: String) {
        // With the default embedMode of false, the script is never run from here.
        if (embedMode) {
            // embed模式需要在页面加载完成后主动触发回调
            jsInjector?.run {
                VLog.scoped("embed").log("on embed page finished. wall call js")
                VLog.scoped("embed").log("call js on: $url")
                // containerHeight is passed as text and becomes the pixel height of a newly
                // created container.
                jsCaller.call(jsCode, StringArg(containerHeight.toString()))
            }
        }
    }
}
