/*
 * Lazily created single instance that reads the stored mode integer from the default MMKV store,
 * with 0 when none is stored.
 */
package app.scale.cache

import app.strings.PageBinding
import com.tencent.mmkv.MMKV

class SettingsCache private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val factory by lazy { SettingsCache() }
    }

    fun getMode(): Int {
        return mmkv.decodeInt(PageBinding.decode(byteArrayOf(), 212), 0)
    }

}
