/*
 * Reports item errors as analytics events and opens an ad page from an activity, logging each ad
 * status it gets back. openAd proceeds only for a FragmentActivity that is resumed and neither
 * finishing nor destroyed. It then builds AdActivity.Params with a request code decoded from
 * embedded bytes and passes them to AdPageLauncher together with the shared StatusReporter.
 * reportEvent and StatusReporter build their keys and messages from decoded strings, so their text
 * does not appear in the source.
 */
package talberio.gdt.sdk

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.analytics.throttle.EventDispatcher
import lib.base.core.common.util.log.Logger as LogHelper
import ad.launch.AdLauncher as AdPageLauncher
import app.codec.text.core.impl.TextDecoder
import app.feed.model.ItemRecord
import app.ui.model.ResultCallback
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import util.codec.StringDecoder

internal object AdLauncher {

    init {
        StringDecoder.decode(byteArrayOf(), 16)
    }

    @JvmStatic
    fun reportEvent(feedItem: ItemRecord, error: String) {
        // Three entries go in: the item's description (empty when null), its label and the
        // caller's error text, each under a decoded key.
        val params = mutableMapOf<String, String>().apply {
            this[StringDecoder.decode(byteArrayOf(), 241)] = feedItem.description ?: ""
            this[TextDecoder.decode(byteArrayOf(), 194)] = feedItem.label
            this[TextDecoder.decode(byteArrayOf(), 193)] = error
        }
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 29), params)
    }

    @JvmStatic
    fun openAd(context: Context) {
        // Only a FragmentActivity exposes the lifecycle checked below, so any other context is
        // logged at error level and ignored.
        if (context !is FragmentActivity) {
            LogHelper.error(
                TextDecoder.decode(byteArrayOf(), 46),
                TextDecoder.decode(byteArrayOf(), 152) + context + TextDecoder.decode(byteArrayOf(), 93)
            )
            return
        }
        // A launch from an activity that is not RESUMED, or that is finishing or destroyed, is
        // dropped silently without a log line.
        if (context.isDestroyed || context.isFinishing || context.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // XOR-chain decode of an embedded string
        val bytes = byteArrayOf()
        var index = 8
        // Runs from the last index down to 1, so each byte is XORed with its predecessor before
        // that predecessor is itself changed; counting upward would mix in bytes that were already
        // decoded.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        // Index 0 has no predecessor, so it is XORed with a fixed key instead.
        bytes[0] = (bytes[0].toInt() xor 97).toByte()
        val requestCode = String(bytes, Charsets.UTF_8)
        AdActivity.Params(requestCode)
            .apply {
                // Every launch from here turns the default cache off.
                useDefaultCache = false
            }.let {
                // AdPageLauncher gets the true flag and the shared StatusReporter, and
                // StatusReporter.accept logs each status it reports.
                AdPageLauncher.launch(context, it, true, StatusReporter.instance)
            }
    }

    /**
     * Callback that logs each AdStatus at error level; instance is the single object that openAd
     * passes to every launch.
     */
    internal class StatusReporter<T>: ResultCallback<AdStatus> {
        companion object {
            @JvmField
            val instance = StatusReporter<Any>()
        }

        override fun accept(t: AdStatus) {
            // The status is appended to the message through string concatenation.
            val status = t as AdStatus?
            val tag = TextDecoder.decode(byteArrayOf(), 159)
            // XOR-chain decode of an embedded string
            val bytes = byteArrayOf()
            var index = 12
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (bytes[0].toInt() xor 223).toByte()
            LogHelper.error(
                tag,
                String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 38) + status
            )
        }
    }
}
