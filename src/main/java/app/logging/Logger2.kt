/*
 * Base logger that joins an id and a message with ',' through LogMessages.concatChar and sends the
 * result to the LogRouter singleton with an Android log priority. Subclasses override tag, which i
 * and e use. The companion is itself a Logger2 and adds static helpers that log through a given
 * instance.
 */
package app.logging

import android.util.Log
import app.storage.files.PrefKeyNameProvider
import app.core.lib.support.ad.AdPosition
import app.util.strings.codec.bytes.ByteStringDecoder
import app.log.text.LogMessages

open class Logger2 {

    companion object : Logger2() {

        @JvmStatic
        fun i(logger: Logger2, id: String, message: String, throwable: Throwable? = null) {
            logger.i(id, message, throwable)
        }

        @JvmStatic
        fun e(logger: Logger2, id: String, message: String, throwable: Throwable? = null) {
            logger.e(id, message, throwable)
        }
    }

    /**
     * Returns the log tag.
     *
     *  @return the log tag
     */
     open val tag: String = ByteStringDecoder.decode(byteArrayOf(), 134)

     /**
      * Unlike i and e, d ignores tag and uses PrefKeyNameProvider.tag.
      */
     fun d(id: String, message: String, throwable: Throwable? = null) {
        LogRouter.instance.println(Log.DEBUG, PrefKeyNameProvider.tag,
            LogMessages.concatChar(id, ',', message), throwable)
    }

     fun i(id: String, message: String, throwable: Throwable? = null) {
        LogRouter.instance.println(Log.INFO, tag, LogMessages.concatChar(id, ',', message),
            throwable)
    }

     /**
      * Uses AdPosition.warnTag rather than tag, so overriding tag does not change warnings.
      */
     fun w(id: String, message: String, throwable: Throwable? = null) {
        LogRouter.instance.println(Log.WARN, AdPosition.warnTag, LogMessages.concatChar(id,
            ',', message), throwable)
    }

     fun e(id: String, message: String, throwable: Throwable? = null) {
        LogRouter.instance.println(Log.ERROR, tag, LogMessages.concatChar(id, ',', message),
            throwable)
    }

}
