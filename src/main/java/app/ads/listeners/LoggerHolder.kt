package app.ads.listeners

import app.lib.core.log.LogFactory
import common.text.StringDecoder

object LoggerHolder {
  val logger: LogFactory.Logger = LogFactory.create(StringDecoder.decode(byteArrayOf(), 202))
}
