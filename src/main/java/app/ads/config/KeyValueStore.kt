/*
 * Pairs an insertion-ordered table of default entries with an initially empty map of configured
 * values, and reads configured values by key with a decoded fallback.
 */
package app.ads.config

import app.codec.PageBinding
import app.text.StringDecoder

/**
 * 函数说明：保存默认键值与配置值，并按键读取配置值
 */
abstract class KeyValueStore {
    val defaultValues: LinkedHashMap<String, String> = linkedMapOf(
        PageBinding.decode(byteArrayOf(), 220) to StringDecoder.decode(byteArrayOf(), 31),
        PageBinding.decode(byteArrayOf(), 168) to StringDecoder.decode(byteArrayOf(), 112),
        PageBinding.decode(byteArrayOf(), 170) to StringDecoder.decode(byteArrayOf(), 177),
        StringDecoder.decode(byteArrayOf(), 219) to StringDecoder.decode(byteArrayOf(), 170)
    )

    val configValues = HashMap<String, String>()

    /**
     * Initialized after defaultValues in declaration order, as a snapshot, so later edits to that
     * map do not show up here.
     */
    val configKeys: List<String> = defaultValues.keys.toList()

    /**
     * 函数说明：按键读取配置值，为空时返回备用字符串
     */
    fun getValue(key: String): String {
        // defaultValues is never consulted here: a missing key and an empty stored string both
        // return the fallback.
        return (configValues[key]?.takeIf { it.isNotEmpty() }
            ?: StringDecoder.decode(byteArrayOf(), 129))
    }
}
