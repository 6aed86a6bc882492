package app.check.log

import app.base.core.common.logging.impl.Logger2
import app.util.strings.codec.StringDecoder

object Log2 {
    @JvmField
    val logger = Logger2.create(StringDecoder.decode(byteArrayOf(), 171))

    @JvmStatic
    fun log(prefix: String, msg: String) {
        logger.log("$prefix $msg")
    }
}
