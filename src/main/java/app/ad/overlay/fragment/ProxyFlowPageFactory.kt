/*
 * Supplies an ad overlay fragment for a routed flow step and reports its life as analytics events
 * tied to the step's flow path. createFragment derives the flow path, sends one event, then builds
 * the overlay with a key string and a ProxyStatusHandler bound to that path. The overlay reports
 * status values back through the handler, which sends an event for three of them and ignores the
 * rest. attach gives the page the same presentation settings as FlowPageCreator.
 */
package app.ad.overlay.fragment

import androidx.fragment.app.Fragment
import app.common.base.ui.unit.PaddingUnit
import app.analytics.throttle.EventDispatcher
import app.ads.config.AppConfig as FlowConfig
import app.scale.callback.Callback
import app.navigation.builder.FragmentIntentBuilder
import app.proxy.flow.dispatch.FlowFragmentFactory
import app.proxy.flow.dispatch.FlowRouter.RouteRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import app.ui.model.ResultCallback
import kotlin.experimental.xor

class ProxyFlowPageFactory(val source: RouteRequest) : FlowFragmentFactory {

    override fun createFragment(item: FlowConfig.ConfigItem, callback: Callback): Fragment {
        val flowPath = source.toFlowPath()
        val bytes = byteArrayOf()
        // Walks from the last index down so each byte is XORed with its still-encoded left
        // neighbour, undoing a running XOR; byte 0 is then XORed with a fixed key. For example,
        // encoded bytes 5, 7 become 5, 2 before the key step.
        for (i in 19 downTo 1) {
            bytes[i] = bytes[i] xor bytes[i - 1]
        }
        bytes[0] = bytes[0] xor 179.toByte()
        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), flowPath.getParam())
        val keyBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            keyBytes[i] = keyBytes[i] xor keyBytes[i - 1]
        }
        keyBytes[0] = keyBytes[0] xor 116.toByte()
        // The handler keeps flowPath, so every later status event carries the same parameters as
        // the event sent above.
        return AdOverlayFragment.newInstance(
            String(keyBytes, Charsets.UTF_8),
            ProxyStatusHandler<Any>(flowPath)
        )
    }

    /**
     * The type parameter T is not used; the handler takes any value and only acts on AdStatus.
     */
    class ProxyStatusHandler<T> constructor(private val path: FlowPath) : ResultCallback<Any?> {
        override fun accept(data: Any?) {
            // Null passes through and is skipped by the let below; a non-null value that is not an
            // AdStatus makes this cast throw ClassCastException.
            val statusChange = data as AdStatus?
            statusChange?.let {
                // Matching on ordinal ties these branches to the declaration order of AdStatus, so
                // reordering that enum changes which events fire; any other ordinal sends nothing.
                when (it.ordinal) {
                    3 -> {
                        val bytes = byteArrayOf()
                        for (i in 17 downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        bytes[0] = bytes[0] xor 1.toByte()
                        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.getParam())
                    }

                    4 -> {
                        val bytes = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        bytes[0] = bytes[0] xor 115.toByte()
                        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.getParam())
                    }

                    6 -> {
                        val bytes = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        bytes[0] = bytes[0] xor 62.toByte()
                        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.getParam())
                    }

                    else -> {}
                }
            }
        }
    }

    override fun attach(builder: FragmentIntentBuilder) {
        builder.transition = 17
        builder.setAnimations(
            PaddingUnit.padding(),
            PaddingUnit.padding(),
            PaddingUnit.padding(),
            PaddingUnit.padding(),
        )
        builder.isUseShadow = true
    }

    companion object {
        // Decodes a string at class load; the result is not used.
        init {
            val bytes = byteArrayOf()
            // Here the range comes from the array size, unlike the fixed upper bounds used in
            // createFragment and the handler.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i] xor bytes[i - 1])
            }
            bytes[0] = (bytes[0] xor 69.toByte())
            String(bytes, Charsets.UTF_8)
        }
    }
}
