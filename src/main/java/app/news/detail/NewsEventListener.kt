/*
 * Receives news-widget events through the IDPNewsListener callbacks and writes one info entry per
 * event to Logger2 under NavigationTag. Each override first hands the event to the superclass,
 * then logs a fixed message pair for that event.
 */
package app.news.detail

import app.logging.Logger2
import app.ui.navigation.NavigationTag
import app.util.text.codec.impl.PageBinding
import com.bytedance.sdk.dp.IDPNewsListener
import support.text.StringDecoder

class NewsEventListener: IDPNewsListener() {
     override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
        Logger2.i(NavigationTag,PageBinding.decode(byteArrayOf(), 105),PageBinding.decode(byteArrayOf(), 170))
    }

    /**
     * The event map goes to super unchanged and is not itself read or logged here, so per-item
     * details are not recorded.
     */
    override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
        super.onDPVideoPlay(map)
        Logger2.i(NavigationTag,StringDecoder.decode(byteArrayOf(), 227),PageBinding.decode(byteArrayOf(), 183))
    }

    override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
        super.onDPNewsItemClick(map)
        Logger2.i(NavigationTag,StringDecoder.decode(byteArrayOf(), 219),StringDecoder.decode(byteArrayOf(), 29))
    }

    override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
        super.onDPNewsDetailEnter(map)
        Logger2.i(NavigationTag,PageBinding.decode(byteArrayOf(), 75),PageBinding.decode(byteArrayOf(), 198))
    }

    override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
        super.onDPNewsDetailExit(map)
        Logger2.i(NavigationTag,StringDecoder.decode(byteArrayOf(), 33),PageBinding.decode(byteArrayOf(), 223))

    }
}
