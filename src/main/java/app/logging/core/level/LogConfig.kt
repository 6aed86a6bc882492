/*
 * A level is loggable when it is not below the global logLevel.
 */
package app.logging.core.level

object LogConfig {
    @JvmStatic
    var logLevel = 0

    @JvmStatic
    fun isLoggable(level: Int): Boolean = logLevel <= level
}
