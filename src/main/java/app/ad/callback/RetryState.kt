/*
 * Per-day retry counters that Gson fills in ResponseHandler. Every field starts at zero, which is
 * what a fresh or fallback state holds.
 */
package app.ad.callback

import app.log.crypt.StringDecryptor
import app.log.text.LogMessages
import support.text.StringDecoder

class RetryState {
    @JvmField
    var retryCount = 0

    @JvmField
    var lastTime = 0L

    @JvmField
    var errorCount = 0

    @JvmField
    var hitCount = 0

    /**
     * step and date are read-only aliases of retryCount and lastTime.
     */
    val step: Int get() = retryCount

    val date: Long get() = lastTime

    /**
     * The log form shows retryCount, errorCount and hitCount, but not lastTime.
     */
    override fun toString(): String {
        return LogMessages.appendIntAndChar(

            StringBuilder()
                .append(StringDecryptor.decrypt(byteArrayOf(), 53)).append(retryCount)
                .append(StringDecryptor.decrypt(byteArrayOf(), 199)).append(errorCount)
                .append(StringDecoder.decode(byteArrayOf(), 10)),
            hitCount, ']'

        )
    }
}
