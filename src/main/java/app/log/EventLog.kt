/*
 * Sends every event to one debug logger as a single line, with type and message separated by a
 * space.
 */
package app.log

import lib.base.core.common.util.log.Logger as Logger2
import support.codec.StringDecoder

object EventLog {

    private val logger: Logger2.DebugLogger = Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 118))

    fun logEvent(type: String, message: String) {
        logger.log("$type $message")
    }
}
