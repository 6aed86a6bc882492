/*
 * Lazily created singleton that reads three integer counters from the default MMKV store, each
 * returning 0 when its key has no stored value.
 */
package app.ad.popup

import app.util.strings.codec.impl.TextDecoder
import com.tencent.mmkv.MMKV
import lib.text.StringDecoder

/**
 * 本地缓存的计数读取
 */
class PopupCache {
    companion object {
        /**
         * Renaming the private getter keeps its JVM name from clashing with getInstance().
         */
        @get:JvmName("lazyInstance")
        private val instance: PopupCache by lazy { PopupCache() }

        fun getInstance(): PopupCache = instance
    }

    /**
     * store returns this same MMKV object.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    val store: MMKV
        get() = mmkv

    fun getPopupShowCount(): Int {
        return mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 217), 0)
    }

    fun getPopupCloseCount(): Int {
        return mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 119), 0)
    }

    fun getPopupAnswerCount(): Int {
        return mmkv.decodeInt(TextDecoder.decode(byteArrayOf(), 237), 0)
    }
}
