/*
 * Renders an embedded ad into a host ViewGroup and routes the ad request's status updates to a
 * consumer. If no host view can be found from the group's context, it logs an error with the
 * context's class name and stops before any request is made. Inner embeds get left and right
 * padding of PaddingUnit.padding before the request. The nested consumer matches each result's
 * status ordinal: some states are tracked as events, others close the Closeable passed in with the
 * request.
 */
package app.ads.embed.web

import android.view.ViewGroup
import app.analytics.throttle.EventDispatcher
import app.boot.monitor.PrefKeys
import app.ui.model.ResultCallback
import ad.loader.impl.AdManager
import ads.nativead.host.ViewGroupHostFactory
import app.ad.banner.slot.AdRecord
import app.base.PaddingUnit
import app.secure.strings.codec.impl.DecoderHolder
import app.ui.util.context.findHostView
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable

class EmbedAdRenderer : EmbedAdDisplayAdapter.AdRenderer {
    override fun renderAd(group: ViewGroup, autoCloseAble: Closeable?, type: EmbedAdDisplayAdapter.EmbedAdType) {
        if (group.context.findHostView() == null) {
            PrefKeys.newFallbackBuilder().error("${DecoderHolder.decode(byteArrayOf(), 251)}${group.context?.javaClass?.name}")
            return
        }

        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            group.setPadding(PaddingUnit.padding, 0, PaddingUnit.padding, 0)
        }
        // bytes are XOR-chained, undone from the end before decoding
        val encoded = byteArrayOf()
        // The loop runs from index 8 down to 1, XORing each byte with its left neighbour; going
        // back to front means each step still sees the unchanged earlier byte, and byte 0, which
        // has no neighbour, is XORed with a constant last.
        var index = 8
        while (index >= 1) {
            encoded[index] = (encoded[index].toInt() xor encoded[index - 1].toInt()).toByte()
            index--
        }
        encoded[0] = (encoded[0].toInt() xor 206).toByte()
        val decoded = String(encoded, Charsets.UTF_8)
        // The group is wrapped as the ad host, and autoCloseAble goes to the callback, which is
        // the only place here that closes it.
        AdManager.getInstance().requestAd(
                decoded, ViewGroupHostFactory.wrap(group),
                callback = CloseOnStateConsumer(autoCloseAble)
        )
    }

    /**
     * accept casts every value to AdRecord, so a result of any other type fails with
     * ClassCastException.
     */
    class CloseOnStateConsumer<T>(val closeable: Closeable?) : ResultCallback<T> {
        override fun accept(t: T) {
            // states 3 and 4 are reported, 6 and 7 release the closeable
            when ((t as AdRecord<*>).status.ordinal) {
                // Only this state both logs an error and tracks an event; state 4 only tracks.
                3 -> {
                    PrefKeys.newFallbackBuilder().error(DecoderHolder.decode(byteArrayOf(), 118))
                    val encoded = byteArrayOf()
                    var index = 16
                    while (index >= 1) {
                        encoded[index] = (encoded[index].toInt() xor encoded[index - 1].toInt()).toByte()
                        index--
                    }
                    encoded[0] = (encoded[0].toInt() xor 15).toByte()
                    EventDispatcher.track(String(encoded, Charsets.UTF_8))
                }
                4 -> {
                    val encoded = byteArrayOf()
                    var index = 17
                    while (index >= 1) {
                        encoded[index] = (encoded[index].toInt() xor encoded[index - 1].toInt()).toByte()
                        index--
                    }
                    encoded[0] = (encoded[0].toInt() xor 247).toByte()
                    EventDispatcher.track(String(encoded, Charsets.UTF_8))
                }
                // The safe call makes a null closeable a no-op, and any ordinal not listed here is
                // ignored.
                6, 7 -> {
                    closeable?.close()
                }
            }
        }
    }

}
