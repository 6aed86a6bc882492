/*
 * Wraps one shared logger in static debug and error helpers that log two strings as one message.
 */
package app.cleaner

import lib.base.core.common.util.log.Logger
import runtime.strings.StringDecoder

object AdConfigHolder {
    @JvmField
    val logger =
        Logger.create(StringDecoder.decode(byteArrayOf(), 79))

    @JvmStatic
    fun debug(o1: String, o2: String) {
        // The two parts are joined with a single space, so ("load", "done") logs "load done".
        logger.debug("$o1 $o2")
    }

    @JvmStatic
    fun error(o1: String, o2: String) {
        logger.error("$o1 $o2")
    }
}
