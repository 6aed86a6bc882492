/*
 * Supplies three keys, each decoded on every call from its own byte data and index.
 */
package app.base.stat

import app.common.encoding.strings.decoder.ByteStringDecoder

object StatKeys {

    fun firstKey(): String = ByteStringDecoder.decode(byteArrayOf(), 0)

    fun secondKey(): String = ByteStringDecoder.decode(byteArrayOf(), 1)

    fun thirdKey(): String = ByteStringDecoder.decode(byteArrayOf(), 2)
}
