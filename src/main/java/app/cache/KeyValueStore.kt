/*
 * Keeps one integer in the default MMKV store behind a lazily created singleton, under a key
 * decoded on each access.
 */
package app.cache

import com.tencent.mmkv.MMKV

/**
 * 基于 MMKV 的轻量键值存储封装。
 */
class KeyValueStore private constructor() {

    val mmkv = MMKV.defaultMMKV()

    /**
     * 读取已保存的整数值。
     */
    fun readInt(): Int {
        val key = decodeKey(b = byteArrayOf())
        // Yields 0 when nothing is stored.
        return mmkv.decodeInt(key, 0)
    }

    /**
     * 写入整数值。
     */
    fun writeInt(value: Int) {
        mmkv.encode(decodeKey(byteArrayOf()), value)
    }

    // 解码键名字节
    private fun decodeKey(b: ByteArray): String {
        // Works in place on the passed array and needs at least nine bytes; running downward means
        // each byte is XORed with its predecessor's unchanged value.
        for (i in 8 downTo 1) {
            b[i] = (b[i].toInt() xor b[i - 1].toInt()).toByte()
        }
        b[0] = (b[0].toInt() xor 80).toByte()
        return String(b, Charsets.UTF_8)
    }

    companion object {
        private val lazyInstance: Lazy<KeyValueStore> = lazy { KeyValueStore() }

        /**
         * 获取单例访问器。
         */
        val instance: KeyValueStore
            get() = lazyInstance.value
    }
}
