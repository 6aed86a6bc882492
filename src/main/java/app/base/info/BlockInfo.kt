/*
 * Gathers device details as strings: the global ADB setting (0 when it is absent), the HTTP proxy
 * as host:port (just a colon when no proxy is set), and the package name. blockedMessage returns
 * text decoded from bytes.
 */
package app.base.info

import android.provider.Settings
import app.core.di.AppComponentHolder
import util.strings.StringDecoder

object BlockInfo {

    fun deviceBlockDetail(): String =
        Settings.Global.getInt(AppComponentHolder.application.contentResolver, Settings.Global.ADB_ENABLED, 0).toString()

    fun sessionBlockDetail(): String =
        System.getProperty("http.proxyHost").orEmpty() + ":" + System.getProperty("http.proxyPort").orEmpty()

    fun packageBlockDetail(): String = AppComponentHolder.application.packageName

    fun blockedMessage(): String = StringDecoder.decode(byteArrayOf(), 9)
}
