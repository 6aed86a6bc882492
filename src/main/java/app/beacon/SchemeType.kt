/*
 * Holds two scheme names, decoded once when SchemeNames is first accessed.
 */
package app.beacon

import app.common.encoding.strings.decoder.ByteStringDecoder

class SchemeType {

    object SchemeNames {
        val PRIMARY: String = ByteStringDecoder.decode(byteArrayOf(), 36)
        val ALTERNATE: String = ByteStringDecoder.decode(byteArrayOf(), 37)
    }
}
