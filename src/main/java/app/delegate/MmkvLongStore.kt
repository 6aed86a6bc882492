/*
 * Persists one long in the default MMKV instance through a lazily created shared store. readLong
 * returns 0 when no value has been written.
 */
package app.delegate

import app.text.StringCipher
import com.tencent.mmkv.MMKV
import strings.codec.StringDecoder

class MmkvLongStore private constructor() {
    /**
     * MMKV must be initialized before this store is first created.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val storeLazy: Lazy<MmkvLongStore> = lazy { MmkvLongStore() }
    }

    fun readLong(): Long {
        return mmkv.decodeLong(StringCipher.decode(byteArrayOf(), 47), 0L)
    }

    fun writeLong(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 218), value)
    }
}
