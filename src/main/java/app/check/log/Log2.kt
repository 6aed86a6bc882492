/*
 * Holds one shared logger behind a static call for prefixed messages.
 */
package app.check.log

import lib.base.core.common.util.log.Logger as Logger2
import app.util.strings.codec.StringDecoder

object Log2 {
    @JvmField
    val logger = Logger2.create(StringDecoder.decode(byteArrayOf(), 171))

    @JvmStatic
    fun log(prefix: String, msg: String) {
        // Joins prefix and message with a single space.
        logger.log("$prefix $msg")
    }
}
