/*
 * Hosts a web draw that asks the app to show, load and dismiss ads. On creation the activity opens
 * a WbWebDraw and passes it a DrawCallback, which the draw then calls back into. The callback logs
 * each call and forwards URL events to EventDispatcher. It moves or removes the WebView inside
 * R.id.qek, checks providers against the current config page, and loads ads through AdManager,
 * reporting chosen statuses back to the same draw. View changes are posted through
 * AppCore.runOnUi, and the callback keeps currentUrl and adContainer as its state.
 */
package app.ad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.libVigame.draw.WbWebDraw
import core.base.base.common.ViewReleaser
import ad.loader.impl.AdManager
import app.ad.sdk.load.config.AdConfigHolder as PageCache
import app.ad.banner.slot.AdRecord
import app.ui.model.ResultCallback
import app.analytics.throttle.EventDispatcher
import app.h5.play.ad.WebViewLayouter
import app.h5.play.ad.WebViewRemover
import core.ui.common.base.page.activity.BaseActivity
import lib.base.core.common.util.log.Logger as Logger2
import core.text.kit.base.base.StringDecoder
import core.text.shared.base.DecodingAppender
import net.diandroidwgx.tdpctsbanana.R
import runtime.base.base.base.kit.AppCore
import support.codec.BytesDecoder
import androidx.fragment.app.FragmentActivity

class AdWebActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same draw instance is handed to the callback so that onRequestResult can return ad
        // results to the draw that asked for them.
        val jsBridge = WbWebDraw(this)
        jsBridge.openWebDraw(this,false,DrawCallback(this,jsBridge))
    }

    public override fun initView() {}

    /**
     * Keeps the activity for view lookup, ad loading and finishing, and keeps the draw for sending
     * results back.
     */
    class DrawCallback (
        val activity: FragmentActivity,
        val draw: WbWebDraw
    ) : WbWebDraw.DrawCallback {
        /**
         * Overwritten by every showAd call that gets past logging, even when no WebView is found
         * afterwards.
         */
        var currentUrl = ""
        /**
         * onDismiss takes this value and resets it to null before clearing, so a second dismiss
         * passes null and its clear task does nothing.
         */
        var adContainer: ViewGroup? = null
        override fun openUrl(url: String?, params: Map<String, String>?) {
            val logger = getLogger()
            val builder = StringBuilder()
            DecodingAppender.appendLabeled(byteArrayOf(), 136, builder, url)
            logger.dispatchEvent(builder.append(StringDecoder.decode(byteArrayOf(), 122)).append(params?.size).append(')').toString())
            // Null or empty URLs are only logged, never dispatched; null params are sent as an
            // empty map.
            if (url.isNullOrEmpty()) {
                return
            }
            EventDispatcher.dispatchEvent(url, params?: mapOf())
        }

        /**
         * right and top only appear in the log; the layout uses just left and position.
         */
        override fun showAd(
            provider: String?,
            position: Int,
            left: Int,
            right: Int,
            top: Int
        ) {
            val logger = getLogger()
            val builder = StringBuilder()
            DecodingAppender.appendLabeledText(byteArrayOf(), 190, builder, provider)
            DecodingAppender.appendLabeledInt(byteArrayOf(), 1, builder, position)
            DecodingAppender.appendLabeledInt(byteArrayOf(), 36, builder, left)
            DecodingAppender.appendLabeledInt(byteArrayOf(), 3, builder, right)
            logger.dispatchEvent(builder.append(BytesDecoder.decode(byteArrayOf(), 19)).append(top).append(')').toString())
            val prov = if (provider.isNullOrEmpty()) {
                // built-in provider used when none is given
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (15 xor bs[0].toInt()).toByte()
                String(bs, Charsets.UTF_8)
            } else provider
            currentUrl = prov
            val draw: ViewGroup = activity.findViewById<FrameLayout>(R.id.qek)
            var found: View? = null
            // Only the first WebView child is used; without one the call ends here, after
            // currentUrl has already changed.
            for (i in 0 until draw.childCount) {
                val child: View = draw.getChildAt(i)
                if (child is WebView) {
                    found = child
                    break
                }
            }
            if (found == null) {
                return
            }
            val webView = found as WebView
            // Zero for both values means hide: showAd(p, 0, 0, 10, 20) removes the WebView, while
            // showAd(p, 0, 5, 10, 20) lays it out with left 5 and position 0.
            if (position == 0&&left==0) {
                getLogger().logInfo(BytesDecoder.decode(byteArrayOf(), 44))
                AppCore.instance().runOnUi(WebViewRemover(webView))
                return
            }
            val layouter = WebViewLayouter(this, webView.context ,webView, left, position)
            AppCore.instance().runOnUi(layouter)

        }

        /**
         * Gives true only when the current page holds an item for the provider; a null provider is
         * looked up as an empty string, and a missing page gives false.
         */
        override fun isHandled(prov: String?): Boolean {
            getLogger().dispatchEvent(StringDecoder.decode(byteArrayOf(), 209) + prov + "]")
            return PageCache.getInstance().currentPage()?.findItem(prov ?: "",0) != null
        }

        override fun close() {
            getLogger().dispatchEvent(StringDecoder.decode(byteArrayOf(), 246))
            activity?.finish()

        }

        override fun onRequestResult(prov: String?) {
            getLogger().dispatchEvent(BytesDecoder.decode(byteArrayOf(), 236) + prov + "")
            val page = PageCache.getInstance().currentPage()?.findItem(prov?:"",0)
            // The type is read before loading so the async callback can report it; a missing page
            // or item gives an empty type.
            val type = page?.type?: ""
            AdManager.getInstance().loadAdForActivity(prov?:"",activity,activity,
                object : ResultCallback<Any?> {
                override fun accept(result: Any?) {
                    val record = result as AdRecord<*>
                    val logger = getLogger()
                    val builder = StringBuilder()
                    val bs = byteArrayOf()
                    for (i in 5 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (85 xor bs[0].toInt()).toByte()
                    logger.dispatchEvent(builder.append(String(bs, Charsets.UTF_8)).append(BytesDecoder.decode(byteArrayOf(), 60)).append(record).toString())
                    // Only ordinals 6 and 7 are reported, as codes 0 and 1 with the same type and
                    // provider; any other status is logged and dropped.
                    when(record.status.ordinal){
                        6 -> draw.returnAdResult(type,0, prov?:"")
                        7 -> draw.returnAdResult(type,1, prov?:"")
                    }
                }
            })
        }

        override fun onDismiss(provider: String?) {
            getLogger().dispatchEvent(StringDecoder.decode(byteArrayOf(), 110) + provider + "]")
            val tmpV = adContainer
            adContainer = null
            // Clearing runs on the UI thread, and the views are released through ViewReleaser
            // before they are removed from the group.
            val ct = ContainerClearTask(tmpV)
            AppCore.instance().runOnUi(ct)
        }
        /**
         * The tag is decoded again on every call rather than cached.
         */
        fun getLogger(): Logger2.DebugLogger {
            val l = BytesDecoder.decode(byteArrayOf(), 184)
            return Logger2.instance(l)
        }

        /**
         * A null group is skipped, which is what onDismiss passes when no container was set.
         */
        class ContainerClearTask(val group: ViewGroup?) : Runnable {
            override fun run() {
                val group = group
                if (group != null) {
                    ViewReleaser.release(group)
                    group.removeAllViews()
                }
            }
        }

    }
}
