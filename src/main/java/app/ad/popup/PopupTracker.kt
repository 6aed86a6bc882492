/*
 * Each method decodes one embedded event name with TextDecoder or StringDecoder and passes it to
 * EventDispatcher.track. The methods take no arguments, return nothing and keep no state. The name
 * is decoded again on every call rather than cached, and the order of calls does not matter.
 */
package app.ad.popup

import android.content.Context
import app.analytics.throttle.EventDispatcher
import app.core.di.AppComponentHolder
import app.util.strings.codec.impl.TextDecoder
import lib.text.StringDecoder

// 事件上报
object PopupTracker {
    /**
     * Looked up from AppComponentHolder on every access, not stored.
     */
    private val context: Context
        get() {
            return AppComponentHolder.baseAppComponent.appContext()
        }

    /**
     * Reports once per call, so calling it twice sends two events.
     */
    fun trackPopupShow() {
        EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 83))
    }

    fun trackPopupDismiss() {
        EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 242))
    }

    fun trackPopupClose() {
        EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 123))
    }

    fun trackAnswerShow() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 189))
    }

    fun trackAnswerClose() {
        EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 242))
    }

    fun trackAnswerDismiss() {
        EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 84))
    }

    fun trackAnswerTap() {
        EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 82))
    }

    fun trackRewardShow() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 221))
    }

    fun trackRewardClose() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 237))
    }

    fun trackRewardTap() {
        EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 22))
    }

    fun trackCoinShow() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 4))
    }

    fun trackCoinTap() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 185))
    }
}
