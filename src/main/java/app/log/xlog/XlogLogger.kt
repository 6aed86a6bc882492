/*
 * Sends log lines to an xlog-backed DebugLogger, picking the logger method from the numeric level.
 * Each message is prefixed with its tag and decoded text. The logger is created lazily on the
 * first call and reused after that.
 */
package app.log.xlog

import app.base.lib.common.log.xlog.Loggers
import app.logging.LogSink
import app.util.crypt.strings.codec.StringDecryptor
import app.log.text.LogMessages
import com.tencent.mars.xlog.Log
import obfuscation.runtime.StringDecoder

class XlogLogger : LogSink {

    /**
     * Built on the first getLogger() call, so Loggers.get runs at most once for each instance.
     */
    private val loggerLazy = lazy { Loggers.get(StringDecoder.decode(byteArrayOf(), 41)) }

    override fun println(level: Int, tag: String, msg: String, tr: Throwable?) {
        // Levels 2 to 6 pick verbose, debug, info, warn and error. Any other value, such as 7 or
        // 0, falls through to info with its own decoded prefix.
        when (level) {
            2 -> {
                val logger = getLogger()
                val message = LogMessages.newBuilderWith(tag).append(StringDecryptor.decrypt(byteArrayOf(), 198)).append(msg).toString()
                // verbose messages go straight to xlog while holding the shared read lock
                val lock = Loggers.lock
                lock.readLock().lock()
                try {
                    Log.v(logger.tag, message)
                } finally {
                    lock.readLock().unlock()
                }
            }
            3 -> getLogger().debug(LogMessages.newBuilderWith(tag).append(StringDecryptor.decrypt(byteArrayOf(), 206)).append(msg).toString())
            4 -> getLogger().info(LogMessages.newBuilderWith(tag).append(StringDecoder.decode(byteArrayOf(), 232)).append(msg).toString())
            5 -> getLogger().warn(LogMessages.newBuilderWith(tag).append(StringDecoder.decode(byteArrayOf(), 9)).append(msg).toString())
            6 -> {
                // Without a throwable, error gets one prebuilt string, like the other levels.
                if (tr == null) {
                    getLogger().error(LogMessages.newBuilderWith(tag).append(StringDecoder.decode(byteArrayOf(), 87)).append(msg).toString())
                } else {
                    // With a throwable, no string is prebuilt. Tag and msg go as arguments to the
                    // decoded format, and tr goes alongside them.
                    getLogger().errorFormat(tr, StringDecoder.decode(byteArrayOf(), 6), tag, msg)
                }
            }
            else -> getLogger().info(LogMessages.newBuilderWith(tag).append(StringDecoder.decode(byteArrayOf(), 226)).append(msg).toString())
        }
    }

    /**
     * Every branch above goes through here, so the first log call of any level triggers the lazy
     * creation.
     */
    fun getLogger(): Loggers.DebugLogger = loggerLazy.value
}
