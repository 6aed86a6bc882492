/*
 * Checks on the running environment, plus three event reports that each send a decoded event name
 * with the code under one decoded key.
 */
package app.analytics.throttle

import android.content.Context
import android.provider.Settings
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

    @JvmStatic
    fun checkDeviceAllowed(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    @JvmStatic
    fun isEnabledForSession(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()

    @JvmStatic
    fun reportPrimary(code: Int) {
        EventDispatcher.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 7),
            mapOf(StringDecoder.decode(byteArrayOf(), 6) to code.toString())
        )
    }

    @JvmStatic
    fun reportSecondary(code: Int) {
        EventDispatcher.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 8),
            mapOf(StringDecoder.decode(byteArrayOf(), 6) to code.toString())
        )
    }
}
