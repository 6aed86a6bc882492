/*
 * Each accessor returns whatever Logger.get() gives at the moment of the call. None of them builds
 * or configures anything.
 */
package app.boot.monitor

import lib.base.core.common.util.log.Logger

object PrefKeys {

    @JvmStatic
    fun logger(): Logger.DebugLogger = Logger.get()

    @JvmStatic
    fun newSecondaryBuilder(): Logger.DebugLogger = Logger.get()

    @JvmStatic
    fun newFallbackBuilder(): Logger.DebugLogger = Logger.get()

    @JvmStatic
    fun newDefaultBuilder(): Logger.DebugLogger = Logger.get()
}
