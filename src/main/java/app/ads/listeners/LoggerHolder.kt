/*
 * Creates one debug logger under a decoded tag when the object is first accessed.
 */
package app.ads.listeners

import lib.base.core.common.util.log.Logger as LogFactory
import common.text.StringDecoder

object LoggerHolder {
  val logger: LogFactory.DebugLogger = LogFactory.create(StringDecoder.decode(byteArrayOf(), 202))
}
