/*
 * Bridges item callbacks to ad reporting and event dispatch. Lifecycle, activation and hide
 * callbacks do nothing. Binding reports an event through AdLauncher, showing and updating dispatch
 * event names decoded from byte arrays, and opening delegates to AdLauncher.openAd.
 */
package talberio.gdt.sdk

import android.content.Context
import app.analytics.throttle.EventDispatcher
import ad.sdk.load.config.model.AdLoadRequest
import app.feed.model.ItemCallback
import app.feed.model.ItemRecord
import base.text.StringDecoder

class GdtSdkListener : ItemCallback {
    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun release() {
    }

    override fun onDestroy() {
    }

    override fun setActive(active: Boolean) {
    }

    override fun bindItem(
        context: Context,
        record: ItemRecord
    ) {
        AdLauncher.reportEvent(
            record, StringDecoder.decode(byteArrayOf(), 173)
        )
    }

    override fun showItem(
        context: Context,
        record: AdLoadRequest
    ) {
        // Decodes the event name in place by chained XOR.
        val bytes = byteArrayOf()
        // Runs from the highest index down, so each byte is XORed with its neighbour while that
        // neighbour is still encoded.
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Byte 0 has no neighbour before it, so it is XORed with a fixed constant after the loop.
        bytes[0] = (bytes[0].toInt() xor 20).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun updateItem(
        context: Context,
        record: AdLoadRequest
    ) {
        // Decodes the event name in place by chained XOR.
        val bytes = byteArrayOf()
        // Same scheme as showItem, over one more byte and with a different constant for byte 0.
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 60).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun hideItem(
        context: Context,
        record: AdLoadRequest
    ) {
    }

    override fun openItem(
        context: Context,
        item: ItemRecord
    ) {
        AdLauncher.openAd(context)
    }
}
