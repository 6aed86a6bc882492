/*
 * Keeps one ad slot's key, its optional ViewFactory and the presenter set on its first bind.
 */
package app.ad.feed.state

import ads.nativead.binder.ViewFactory
import app.log.text.LogMessages
import app.ui.overlay.OverlayPresenter
import app.log.page.PageBinding
import common.text.StringDecoder

class AdSlotItem(val key: String, val source: ViewFactory?) {
    var adView: OverlayPresenter? = null

    /**
     * Equality and hashCode use only key and source, so setting adView never changes an item's
     * identity. Two items with the same key and null sources are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AdSlotItem && key == other.key && source == other.source
    }

    override fun hashCode(): Int = key.hashCode() * 31 + (source?.hashCode() ?: 0)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 100)).append(key)
            .append(PageBinding.decode(byteArrayOf(), 126)).append(source)
        return LogMessages.appendDecodedOnlyReturn(byteArrayOf(102), 79, builder)
    }
}
