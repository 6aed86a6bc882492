/*
 * Sends messages to the app logger as debug lines under one fixed tag. Plain messages get a
 * prefix, and messages with extras also carry the map text.
 */
package app.deviceinfo

import lib.base.core.common.util.log.Logger
import app.sdk.main.logging.LogSink

/**
 * [LogSink] implementation that forwards messages to the app logger.
 */
class LogcatSink : LogSink {
    override fun log(message: String) {
        Logger.forTag(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 52))
            .debug(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 118) + message)
    }

    override fun logWithExtras(
        message: String,
        extras: Map<String, String>,
    ) {
        // Uses the same tag arguments as log, so both methods write under one tag.
        val logger = Logger.forTag(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 52))
        val builder = StringBuilder()
        oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.o0OoOO0o(byteArrayOf(), 170, builder, message)
        // The extras map is appended through its own toString and closed with a closing bracket.
        logger.debug(
            builder.append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 57))
                .append(extras).append(']').toString(),
        )
    }
}
