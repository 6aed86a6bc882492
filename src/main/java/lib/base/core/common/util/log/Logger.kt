/*
 * Logging front end over Android's Log. The many aliases each create a DebugLogger bound to a tag,
 * the static shortcuts write through one lazily created default logger, and the tag-taking
 * overloads call Log directly. Every message passes through toString(), so a null message prints
 * as the text null instead of failing. DebugLogger methods differ only in level: debug, info, warn
 * or error.
 */
package lib.base.core.common.util.log

import android.util.Log

object Logger {

    /**
     * Created on first use and then shared; its tag is this object's simple class name, Logger.
     */
    private val defaultLogger: DebugLogger by lazy {
        DebugLogger(Logger::class.java.simpleName)
    }

    /**
     * Each alias builds a new DebugLogger per call; nothing is cached by tag.
     */
    @JvmStatic
    fun tag(tag: String): DebugLogger = DebugLogger(tag)

    @JvmStatic
    fun forTag(tag: String): DebugLogger = DebugLogger(tag)

    @JvmStatic
    fun marker(tag: String): DebugLogger = DebugLogger(tag)

    @JvmStatic
    fun create(tag: String): DebugLogger = DebugLogger(tag)

    @JvmStatic
    fun getLogger(tag: String): DebugLogger = DebugLogger(tag)

    @JvmStatic
    fun scoped(tag: String): DebugLogger = DebugLogger(tag)

    @JvmStatic
    fun tagged(tag: String): DebugLogger = DebugLogger(tag)

    @JvmStatic
    fun obtain(tag: String): DebugLogger = DebugLogger(tag)

    @JvmStatic
    fun instance(tag: String): DebugLogger = DebugLogger(tag)

    /**
     * The operator form allows Logger["Tag"] in Kotlin. It has no JvmStatic, so Java reaches it
     * through INSTANCE.
     */
    operator fun get(tag: String): DebugLogger = DebugLogger(tag)

    /**
     * With no argument, get returns the shared default logger instead of a new one.
     */
    @JvmStatic
    fun get(): DebugLogger = defaultLogger

    @JvmStatic
    fun logger(): DebugLogger = defaultLogger

    @JvmStatic
    fun d(message: String?) {
        defaultLogger.d(message)
    }

    @JvmStatic
    fun i(message: String?) {
        defaultLogger.i(message)
    }

    @JvmStatic
    fun w(message: String?) {
        defaultLogger.w(message)
    }

    @JvmStatic
    fun log(message: String?) {
        defaultLogger.log(message)
    }

    @JvmStatic
    fun debug(message: String?) {
        defaultLogger.debug(message)
    }

    /**
     * Writes at info level.
     */
    @JvmStatic
    fun logEvent(message: String?) {
        defaultLogger.info(message)
    }

    /**
     * Inline with a lambda: the message is built right before logging, and always built, since no
     * level check comes first.
     */
    inline fun debugLog(message: () -> String) {
        get().debug(message())
    }

    @JvmStatic
    fun error(message: String?) {
        defaultLogger.error(message)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String?) {
        defaultLogger.logError(throwable, message)
    }

    @JvmStatic
    fun logError(throwable: Throwable, message: String?) {
        defaultLogger.logError(throwable, message)
    }

    @JvmStatic
    fun log(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun log(tag: String, label: String, message: String?) {
        // Label and message are joined with one space, and a null message appears as null.
        Log.d(tag, "$label $message")
    }

    @JvmStatic
    fun debug(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun warn(tag: String, message: String?) {
        Log.w(tag, message.toString())
    }

    @JvmStatic
    fun logI(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    /**
     * JvmOverloads gives Java a two-argument form that passes a null throwable.
     */
    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String?, throwable: Throwable? = null) {
        Log.e(tag, message.toString(), throwable)
    }

    class DebugLogger(val tag: String) {

        fun d(message: String?) {
            Log.d(tag, message.toString())
        }

        fun debug(message: String?) {
            Log.d(tag, message.toString())
        }

        fun log(message: String?) {
            Log.d(tag, message.toString())
        }

        fun print(message: String?) {
            Log.d(tag, message.toString())
        }

        /**
         * Only logs the message at debug level; the tag is a val and stays as it is.
         */
        fun setName(message: String?) {
            Log.d(tag, message.toString())
        }

        fun show(message: String?) {
            Log.d(tag, message.toString())
        }

        fun record(message: String?) {
            Log.d(tag, message.toString())
        }

        fun recv(message: String?) {
            Log.d(tag, message.toString())
        }

        fun post(message: String?) {
            Log.d(tag, message.toString())
        }

        /**
         * Logs at debug level and returns nothing.
         */
        fun get(message: String?) {
            Log.d(tag, message.toString())
        }

        fun i(message: String?) {
            Log.i(tag, message.toString())
        }

        fun info(message: String?) {
            Log.i(tag, message.toString())
        }

        fun logInfo(message: String?) {
            Log.i(tag, message.toString())
        }

        /**
         * Only logs the message at info level.
         */
        fun dispatchEvent(message: String?) {
            Log.i(tag, message.toString())
        }

        fun w(message: String?) {
            Log.w(tag, message.toString())
        }

        fun warn(message: String?) {
            Log.w(tag, message.toString())
        }

        fun e(message: String?) {
            Log.e(tag, message.toString())
        }

        fun error(message: String?) {
            Log.e(tag, message.toString())
        }

        fun report(message: String?) {
            Log.e(tag, message.toString())
        }

        fun logError(message: String?) {
            Log.e(tag, message.toString())
        }

        /**
         * Passing the throwable lets Log append its stack trace after the message.
         */
        fun logError(throwable: Throwable, message: String?) {
            Log.e(tag, message.toString(), throwable)
        }
    }
}
