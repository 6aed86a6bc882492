/*
 * Each event name comes from ByteStringDecoder.decode, called with an inline byte array and a
 * distinct key per name.
 */
package app.common.base.event.names

import app.common.encoding.strings.decoder.ByteStringDecoder

object EventNames {

    fun routeStartEvent(): String = ByteStringDecoder.decode(byteArrayOf(), 17)

    fun routeReadyEvent(): String = ByteStringDecoder.decode(byteArrayOf(), 18)

    fun decode(bytes: ByteArray, key: Int) {
    }
}
