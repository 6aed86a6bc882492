/*
 * Reacts to ad record results by their status ordinal. Ordinal 3 reports an analytics event
 * through EventDispatcher, and ordinal 4 turns off the loading indicator on the hosting activity.
 */
package app.ui.banner2

import app.ad.banner.slot.AdRecord
import app.analytics.throttle.EventDispatcher
import app.ui.model.ResultCallback
import kots.LoadingHost

class EventConsumer<T>(private val fragment: BannerFragment) : ResultCallback<Any?> {
    override fun accept(value: Any?) {
        // The cast assumes every value is an AdRecord, and any other type throws
        // ClassCastException; every ordinal other than 3 and 4 is ignored.
        when ((value as AdRecord<*>).status.ordinal) {
            3 -> {
                val dispatcher = EventDispatcher
                // Each byte was XOR-chained with the one before it; the first one with a fixed key
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (0xFA xor bytes[0].toInt()).toByte()
                dispatcher.report(String(bytes, Charsets.UTF_8))
            }
            4 -> (fragment.activity as? LoadingHost)?.setLoading(false)
        }
    }
}
