/*
 * Connects splash ad requests to callers that only receive an AdStatus value. loadSplash sends an
 * inline request to AdManager, and ListenerConsumer turns each result into its status. showSplash
 * checks DeviceHelper.isReady first. When ready, it reports completion straight away. Otherwise it
 * shows an AdDialogFragment, whose events pass through AdEventConsumer into SplashListener and
 * then to the caller.
 */
package ad.splash.callback

import ad.common.strings.TextDecoder
import lib.base.core.common.util.log.Logger
import ad.launch.AdDialogFragment
import ad.loader.impl.AdManager
import app.ad.sdk.load.config.AdConfigHolder as PageCache
import app.analytics.throttle.AppProxy.DeviceHelper
import app.analytics.throttle.EventDispatcher.EventTracker
import android.view.ViewGroup
import app.ad.banner.slot.AdRecord
import app.ui.model.ResultCallback
import ads.nativead.binder.ViewFactory
import ads.nativead.host.ViewGroupHostFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import support.strings.StringDecoder

object SplashAdLoader {
    @JvmField
    var loadCount = 0
    @JvmField
    var currentTag = 0
    /**
     * Wraps the container with ViewGroupHostFactory and passes the request to AdManager. Unless
     * the caller supplies viewFactory, each call builds a new AdCardRenderer.
     */
    fun loadSplash(
        pageKey: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        viewFactory: ViewFactory = AdCardRenderer(),
        callback: ((AdStatus) -> Unit),
    ) {
        AdManager.getInstance().requestAd(
            pageKey,
            ViewGroupHostFactory.wrap(container),
            owner,
            viewFactory,
            callback = ListenerConsumer(callback)
        )
    }
    fun showSplash(
        pageKey: String,
        fragmentManager: FragmentManager,
        callback: ((AdStatus) -> Unit)
    ) {
        val listener = SplashListener(callback)
        // Readiness is read only once, so the tracking call and the branch below always agree.
        val isReady = DeviceHelper.isReady()
        if (isReady) {
            EventTracker.track(StringDecoder.decode(byteArrayOf(), 36))
        }
        val page = PageCache.getInstance().getPage(pageKey)
        page?.type
        if (isReady) {
            // On this path no dialog is created, and the callback gets REWARD and then CLOSE, in
            // that order, before showSplash returns.
            listener.onReward()
            listener.onClose()
        } else {
            // Wrapping SplashListener means every dialog event reaches the caller as the matching
            // AdStatus.
            val eventListener = AdEventConsumer(listener)
            val args = AdDialogFragment.Args(pageKey, true, false, true)
            val dialog = AdDialogFragment.newInstance(
                args,
                eventListener
            )
            // Decodes the tag prefix in place
            val tagBytes = byteArrayOf()
            for (index in 15 downTo 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            }
            tagBytes[0] = (40 xor tagBytes[0].toInt()).toByte()
            // The dialog tag is the decoded prefix plus a random number from 1 to 100, so a draw
            // of 42 appends "42".
            dialog.showDialog(
                fragmentManager,
                String(tagBytes, Charsets.UTF_8) + (1..100).random()
            )
        }
    }
    /**
     * Each override logs under one shared tag, then invokes the callback with the AdStatus that
     * matches the event.
     */
    private class SplashListener(
        private val callback: ((AdStatus) -> Unit)
    ) : NoOpAdListener() {
        override fun onNormal() {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 36)).log(StringDecoder.decode(byteArrayOf(), 238))
            callback.invoke(AdStatus.NORMAL)
        }

        override fun onLoadSuccess() {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 36)).log(StringDecoder.decode(byteArrayOf(), 28))
            callback.invoke(AdStatus.LOAD_SUCCESS)
        }

        /**
         * The message goes only into the log line, so the caller gets ERROR without the error
         * text.
         */
        override fun onError(message: String) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 36)).log(StringDecoder.decode(byteArrayOf(), 203) + message)
            callback.invoke(AdStatus.ERROR)
        }

        override fun onClose() {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 36)).log(TextDecoder.decode(byteArrayOf(), 153))
            callback.invoke(AdStatus.CLOSE)
        }

        override fun onClick() {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 36)).log(StringDecoder.decode(byteArrayOf(), 180))
            callback.invoke(AdStatus.CLICK)
        }

        override fun onReward() {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 36)).log(StringDecoder.decode(byteArrayOf(), 131))
            callback.invoke(AdStatus.REWARD)
        }

        override fun onLoadEnd() {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 36)).log(TextDecoder.decode(byteArrayOf(), 33))
            callback.invoke(AdStatus.LOAD_END)
        }
    }

    private class ListenerConsumer<T>(
        private val listener: (AdStatus) -> Unit
    ) : ResultCallback<T> {
        /**
         * Every result is cast to AdRecord, so a result of any other type throws
         * ClassCastException before the listener runs.
         */
        override fun accept(result: T) {
            val r = result as AdRecord<*>
            listener.invoke(r.status)
        }
    }
}
