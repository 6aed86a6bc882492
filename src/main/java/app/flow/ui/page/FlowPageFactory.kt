/*
 * Supplies an ad overlay fragment for a routed flow step, sends an analytics event when it is
 * created and forwards later overlay status changes as further events on the same flow path. It
 * mirrors ProxyFlowPageFactory, but differs in its decoded event names, in taking the overlay key
 * from XorStrings, and in presentation: transition 80 with zero animations instead of 17 with
 * padding values. Each created fragment gets its own StatusHandler, which holds the path for its
 * lifetime.
 */
package app.flow.ui.page

import androidx.fragment.app.Fragment
import app.analytics.throttle.EventDispatcher
import app.ads.config.AppConfig as FlowConfig
import app.scale.callback.Callback
import app.navigation.builder.FragmentIntentBuilder
import app.proxy.flow.dispatch.FlowFragmentFactory
import app.ad.overlay.fragment.AdOverlayFragment
import app.proxy.flow.dispatch.FlowRouter.RouteRequest
import app.lottie.strings.XorStrings
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import app.ui.model.ResultCallback
import kotlin.experimental.xor

class FlowPageFactory(val source: RouteRequest) : FlowFragmentFactory {

    override fun createFragment(item: FlowConfig.ConfigItem, callback: Callback): Fragment {
        val flowPath = source.toFlowPath()
        val bytes = byteArrayOf()
        // Same running-XOR decode as in ProxyFlowPageFactory: going downward means bytes[i - 1] is
        // still encoded when used, and byte 0 takes the fixed key last.
        for (i in 20 downTo 1) {
            bytes[i] = bytes[i] xor bytes[i - 1]
        }
        bytes[0] = bytes[0] xor 255.toByte()
        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), flowPath.getParam())
        // The overlay key comes from XorStrings here, while ProxyFlowPageFactory decodes its key
        // inline.
        return AdOverlayFragment.newInstance(XorStrings.decode(byteArrayOf(), 218), StatusHandler<Any>(flowPath))
    }

    class StatusHandler<T> constructor(
        private val path: FlowPath
    ) : ResultCallback<Any?> {
        override fun accept(data: Any?) {
            // A null status does nothing; any value that is not an AdStatus makes the cast throw.
            val statusChange = data as AdStatus?
            statusChange?.let {
                // Only ordinals 3, 4 and 6 send events, each a differently keyed one carrying the
                // path's parameters, so the order of the AdStatus constants must stay fixed.
                when (it.ordinal) {
                    3 -> {
                        val bytes = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        bytes[0] = bytes[0] xor 137.toByte()
                        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.getParam())
                    }

                    4 -> {
                        val bytes = byteArrayOf()
                        for (i in 19 downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        bytes[0] = bytes[0] xor 215.toByte()
                        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.getParam())
                    }

                    6 -> {
                        val bytes = byteArrayOf()
                        for (i in 19 downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        bytes[0] = bytes[0] xor 138.toByte()
                        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.getParam())
                    }

                    else -> {}
                }
            }
        }
    }

    override fun attach(builder: FragmentIntentBuilder) {
        // Transition 80 with all four animation values at zero sets this page apart from the two
        // padding-based factories, which use 17.
        builder.transition = 80
        builder.setAnimations(0, 0, 0, 0)
        builder.isUseShadow = true
    }

    companion object {
        // Decodes a string at class load; the result is not used.
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i] xor bytes[i - 1])
            }
            bytes[0] = (bytes[0] xor 228.toByte())
            String(bytes, Charsets.UTF_8)
        }
    }
}
