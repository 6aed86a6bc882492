/*
 * Routes feed clicks so that items backed by a CpuItem use that item's own click handling and all
 * other items go to an optional delegate. A tracking event is sent first, for one specific item id
 * only.
 */
package ad.cpu.feed

import android.view.View
import app.analytics.throttle.EventDispatcher
import app.ads.listeners.ContentItem
import app.ads.listeners.OnItemClickListener
import app.ads.listeners.TabModel
import app.util.text.codec.bytes.ByteStringDecoder
import common.text.StringDecoder

class NativeClickHandler(val delegate: OnItemClickListener?) : OnItemClickListener {

    override fun onClick(item: ContentItem, view: View) {
        // 简单的埋点逻辑
        val title = item.id
        // The hash check only filters; the equality test decides, since different strings can
        // share a hash.
        if (title.hashCode() == 93498907) {
            if (title == StringDecoder.decode(byteArrayOf(), 178)) {
                val data = mutableMapOf<String, String>()
                data[StringDecoder.decode(byteArrayOf(), 143)] = item.summary.toString()
                EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 134), data)
            }
        }

        val itemInfo = when (item) {
            is TabModel -> item.source
            is NativeAdWrapper -> item.adData
            else -> null
        }

        // For a CpuItem the delegate is never called, and other items are dropped silently when
        // delegate is null.
        if (itemInfo is CpuItem) {
            itemInfo.viewConsumer?.accept(view)
            val activation = itemInfo.cpuData
            activation.handleClick(view)
        } else if (delegate != null) {
            delegate.onClick(item, view)
        }
    }
}
