/*
 * Wraps a string into a one-entry map under a fixed decoded key, and exposes a zero flag as a
 * static field for Java callers.
 */
package app.config.online

import app.support.strings.codec.core.StringCipher
import runtime.strings.StringDecoder

/**
 * Builds single-entry parameter maps.
 */
object ParamsUtil {
    @JvmField
    val DEFAULT_FLAG = 0

    init {
        // decoded once on class load, results are not kept
        StringCipher.decode(byteArrayOf(), 196)
        StringCipher.decode(byteArrayOf(), 193)
        StringCipher.decode(byteArrayOf(), 24)
        StringCipher.decode(byteArrayOf(), 122)
        StringCipher.decode(byteArrayOf(), 79)
        StringCipher.decode(byteArrayOf(), 36)
        StringDecoder.decode(byteArrayOf(), 178)
    }

    @JvmStatic
    fun toParamMap(params: String): Map<String, String> {
        // The key is decoded again on every call; an empty string still yields a one-entry map.
        return mapOf(StringCipher.decode(byteArrayOf(), 140) to params)
    }
}
