/*
 * Caches one Mars xlog logger per tag and routes every write through the shared read lock. Many
 * threads can write at once, while code that holds lock's write lock blocks all writes for that
 * time.
 */
package app.base.lib.common.log.xlog

import com.tencent.mars.xlog.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

object Loggers {

    val lock = ReentrantReadWriteLock()

    @Volatile
    var dumpCallback: Runnable? = null

    private val loggers = ConcurrentHashMap<String, DebugLogger>()

    /**
     * getOrPut on a concurrent map keeps only one logger per tag; under a race the constructor may
     * still run twice.
     */
    fun get(tag: String): DebugLogger = loggers.getOrPut(tag) { DebugLogger(tag) }

    class DebugLogger(val tag: String) {

        fun debug(message: String) = write { Log.d(tag, message) }

        fun info(message: String) = write { Log.i(tag, message) }

        fun warn(message: String) = write { Log.w(tag, message) }

        fun error(message: String) = write { Log.e(tag, message) }

        fun errorFormat(tr: Throwable, format: String, vararg args: Any?) = write { Log.printErrStackTrace(tag, tr, format, *args) }

        /**
         * The finally block releases the read lock even when the log call throws.
         */
        private inline fun write(block: () -> Unit) {
            lock.readLock().lock()
            try {
                block()
            } finally {
                lock.readLock().unlock()
            }
        }
    }
}
