package app.analytics.throttle

import app.core.di.AppComponentHolder
import util.strings.StringDecoder

object EventThrottle {

    @JvmStatic
    fun isPackageFlagged(): Boolean =
        AppComponentHolder.application.packageName != StringDecoder.decode(byteArrayOf(), 4)

    @JvmStatic
    fun reportEvent(code: Int) {
        EventDispatcher.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 5),
            mapOf(StringDecoder.decode(byteArrayOf(), 6) to code.toString())
        )
    }
}
