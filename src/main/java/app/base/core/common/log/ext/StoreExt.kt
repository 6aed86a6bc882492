/*
 * Lets any string serve as the tag for fetching its Logger.DebugLogger.
 */
package app.base.core.common.log.ext

import lib.base.core.common.util.log.Logger

fun String.getStore(): Logger.DebugLogger = Logger.getLogger(this)
