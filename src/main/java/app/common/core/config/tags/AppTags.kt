/*
 * Both tags come from ByteDecoder.decode, each called with an inline byte array and its own fixed
 * key.
 */
package app.common.core.config.tags

import app.protect.strings.codec.impl.ByteDecoder

object AppTags {
    @JvmStatic
    fun primaryTag(): String = ByteDecoder.decode(byteArrayOf(), 64)

    @JvmStatic
    fun secondaryTag(): String = ByteDecoder.decode(byteArrayOf(), 65)
}
