/*
 * Wraps the default MMKV instance to read and write clean times and an enabled flag under decoded
 * keys, shared through one lazily created instance.
 */
package app.storage

import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder.PageBinding
import com.tencent.mmkv.MMKV
import common.text.StringDecoder

class MmkvStore {

    val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * Returns 0 when the key has never been written.
     */
    fun getCleanTime(): Long = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 45), 0L)

    fun setLastCleanTime(time: Long) {
        mmkv.encode(PageBinding.decodeString(byteArrayOf(), 38), time)
    }

    fun setNextCleanTime(time: Long) {
        mmkv.encode(PageBinding.decodeString(byteArrayOf(), 227), time)
    }

    /**
     * Reads the same key setEnabled writes, falling back to false before any write.
     */
    fun isEnabled(): Boolean = mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), 5), false)

    fun setEnabled(enabled: Boolean) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 5), enabled)
    }

    fun getCleanTimeValue(): Long = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 45), 0L)

    companion object {
        // Lazy initialization is synchronized by default, so concurrent first calls get the same
        // instance.
        @get:JvmName("instanceValue") private val instance by lazy { MmkvStore() }
        fun getInstance(): MmkvStore = instance
    }
}
