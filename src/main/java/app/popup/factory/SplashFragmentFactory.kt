/*
 * Tries to show the ad named by a config item and logs the outcome together with the ad's page
 * type. On success it returns a `SplashFragment` whose listener sends shown, closed and clicked
 * events with the route's params. On failure it queues a default ad load, advances the flow
 * through the callback and throws `AdsException`. The route path is resolved once per factory and
 * shared by logging and the fragment.
 */
package app.popup.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.config.AppConfig
import app.analytics.throttle.EventDispatcher
import app.cache.EventLogger
import app.lock.unlock.translate
import app.navigation.builder.FragmentIntentBuilder
import app.proxy.flow.dispatch.FlowFragmentFactory
import app.proxy.flow.dispatch.FlowRouter.RouteRequest
import app.scale.callback.Callback
import app.strings.cipher.core.impl.StringCipher
import app.strings.concat.core.impl.StringConcat
import ad.loader.impl.AdManager
import app.ad.sdk.load.config.AdConfigHolder as PageCache
import ad.sdk.load.config.model.AdStatusListener
import base.text.StringDecoder
import com.tz.gg.pipe.AdsException

class SplashFragmentFactory(
    private val DataSourceTreatedCalling: RouteRequest
) : FlowFragmentFactory {

    /**
     * `toFlowPath` runs on the first `createFragment` only; later calls on the same factory reuse
     * that path.
     */
    private val routePath =
        lazy { DataSourceTreatedCalling.toFlowPath() }

    override fun createFragment(config: AppConfig.ConfigItem, onAdShow: Callback): Fragment {

        // The translated name is used for showing, for the page lookup, for logging, for the
        // fragment argument and for the fallback load.
        val adName = translate(config.name)

        val shown = AdManager.getInstance().showAd(adName)

        val from = routePath.value.getFlowKey()

        // When no page is cached for this name, `adIdentity` is null and a fixed decoded type is
        // logged in its place.
        val adIdentity = PageCache.getInstance().getPage(adName)

        // The second argument is one of two decoded labels, chosen by whether `showAd` succeeded.
        EventLogger.logEvent(
            from,
            if (shown) StringCipher.decode(byteArrayOf(), 239) else StringDecoder.decode(byteArrayOf(), 1),
            adName,
            adIdentity?.type ?: StringCipher.decode(byteArrayOf(), 192),
            StringCipher.decode(byteArrayOf(), 190)
        )

        if (shown) {

            val path = routePath.value

            SplashFragment().apply {

                // Only a failure advances the flow through `onAdShow`; shown, closed and clicked
                // just dispatch events, so on success this listener never runs the callback.
                callback = object : AdStatusListener() {
                    override fun onAdShown() {
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (103 xor bs[0].toInt()).toByte()
                        EventDispatcher.dispatchEvent(
                            String(bs, Charsets.UTF_8),
                            path.getParam()
                        )
                    }

                    override fun onAdClosed() {
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (200 xor bs[0].toInt()).toByte()
                        EventDispatcher.dispatchEvent(
                            String(bs, Charsets.UTF_8),
                            path.getParam()
                        )
                    }

                    override fun onAdClicked() {
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (148 xor bs[0].toInt()).toByte()
                        EventDispatcher.dispatchEvent(
                            String(bs, Charsets.UTF_8),
                            path.getParam()
                        )
                    }

                    override fun onAdFailed() {
                        onAdShow.execute()
                    }
                }

                arguments = Bundle().apply {
                    // The fragment receives the ad name under its own argument key, not the
                    // `PopupParams` that the plaque factory passes.
                    putString(SplashFragment.argumentKey, adName)
                }

                flowPath = path
            }.let {
                return it
            }
        } else {
            // By the time the exception is thrown the callback has already run, so a caller that
            // catches `AdsException` and advances the flow again would advance it twice.
            AdManager.getInstance().loadDefaultAd(adName)
            // the flow goes on before the failure is reported
            onAdShow.execute()
            // The error code is 211, and the message is assembled around `adName` by
            // `StringConcat`.
            throw AdsException(
                211,
                StringConcat.end(byteArrayOf(), 22, StringConcat.begin(adName))
            )
        }
    }

    override fun attach(builder: FragmentIntentBuilder) {
        // These settings match the plaque factory, so both fragment types open with identical
        // navigation behaviour.
        builder.requestCode = 0x01
        builder.clearTop = false
        builder.keepStack = true
        builder.animated = false
    }
}
