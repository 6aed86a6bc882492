/*
 * Adapts a CpuItem to the ContentItem interface used by feed lists. Display properties read
 * straight from the wrapped item, and bindItem reports an impression once the item is bound to a
 * View.
 */
package ad.cpu.feed

import android.view.View
import app.ads.listeners.ContentItem
import app.ads.listeners.ImageViewTarget as TagHolder
import app.ads.listeners.ViewHolderBase
import app.stats.core.report.event.log.EventLogger
import app.util.text.codec.bytes.ByteStringDecoder

class NativeAdWrapper(
    mimeType: String,
    val adData: CpuItem
) : ContentItem(mimeType) {

    /**
     * Built once at construction, so the list is not rebuilt when properties are read later; null
     * tags give an empty list.
     */
    val items: List<ViewHolderBase> = run {
        val tags = adData.tags
        if (tags != null) {
            tags.map { TagHolder(it) }
        } else {
            emptyList()
        }
    }

    override fun bindItem(entry: Any?) {
        // A null or non-View entry skips both the impression and the log record.
        val target = entry as? View
        if (target != null) {
            val activation = adData.cpuData
            activation.onImpression(target)
            EventLogger.get(ByteStringDecoder.decode(byteArrayOf(), 192))
                .record(ByteStringDecoder.decode(byteArrayOf(), 19))
        }
    }

    override val description: CharSequence
        get() = adData.format

    override val entries: List<ViewHolderBase>
        get() = items

    /**
     * Null text fields on the item are shown as empty strings rather than null.
     */
    override val footer: String
        get() = adData.displayText ?: ""

    override val caption: String
        get() = adData.category ?: ""

    override val subtitle: String
        get() = adData.uploader ?: ""

    override val summary: CharSequence
        get() = adData.time

    override val titleText: CharSequence
        get() = adData.displayDate
}
