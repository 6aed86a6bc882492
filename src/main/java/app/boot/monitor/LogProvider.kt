/*
 * Hands out one debug logger, tagged with this object's simple class name. Every accessor returns
 * that same instance, which a synchronized lazy delegate creates on first use.
 */
package app.boot.monitor

import lib.base.core.common.util.log.Logger

object LogProvider {

    private val tagged: Logger.DebugLogger by lazy {
        Logger.tag(LogProvider::class.java.simpleName)
    }

    @JvmStatic
    fun getDebugLogger(): Logger.DebugLogger = tagged

    @JvmStatic
    fun getLogger(): Logger.DebugLogger = tagged

    @JvmStatic
    fun get(): Logger.DebugLogger = tagged

    fun currentLogger(): Logger.DebugLogger = tagged

    @JvmStatic
    fun logger(): Logger.DebugLogger = tagged

    @JvmStatic
    fun tracker(): Logger.DebugLogger = tagged
}
