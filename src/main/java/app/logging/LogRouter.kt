package app.logging

import api.base.ValueHolder
import codec.strings.StringDecoder

class LogRouter : ValueHolder<LogSink>(), LogSink {

     var enabled: Boolean = true

     companion object {

        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 62)
        }

        val instance : LogRouter by lazy {
            LogRouter()
        }
    }

    /**
     * Forwards the log to the current [LogSink], like [android.util.Log.println], when
     * logging is enabled.
     *
     *  @param priority the log level
     *  @param tag      the log tag
     *  @param message  the log message
     *  @param throwable the exception
     */
    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.println(priority, tag, message, throwable)
    }

}
