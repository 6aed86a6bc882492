package app.cleaner

import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder.PageBinding
import app.core.di.AppComponentHolder
import app.analytics.throttle.AppProxy.DeviceHelper
import app.config.online.SessionManager
import app.scale.webview.DownloadRouter
import com.qq.e.R
import common.text.StringDecoder

fun getAppName(): String {
    val ctx = AppComponentHolder.baseAppComponent.getContext()
    return ctx.getString(R.string.app_name)
}

fun reportCleanup() {
    // Joins the clean count, app name and channel with decoded parts and opens the result
    val url = StringDecoder.decode(byteArrayOf(), 32) + getCleanCount() +
        PageBinding.decodeString(byteArrayOf(), 136) + getAppName() +
        StringDecoder.decode(byteArrayOf(), 1) + DeviceHelper.channel
    DownloadRouter.navigate(null, DownloadRouter.RouteOptions(
        url,
        PageBinding.decodeString(byteArrayOf(), 61),
        StringDecoder.decode(byteArrayOf(), 166)
    ))
}

fun getCleanCount(): Int {
    return SessionManager
        .getString(StringDecoder.decode(byteArrayOf(), 169))
        .toIntOrNull() ?: 1
}

fun reportSummary() {
    // Joins the clean count, app name and channel with decoded parts and opens the result
    val url = PageBinding.decodeString(byteArrayOf(), 244) + getCleanCount() +
        StringDecoder.decode(byteArrayOf(), 35) + getAppName() +
        PageBinding.decodeString(byteArrayOf(), 156) + DeviceHelper.channel
    DownloadRouter.navigate(null, DownloadRouter.RouteOptions(
        url,
        PageBinding.decodeString(byteArrayOf(), 118),
        StringDecoder.decode(byteArrayOf(), 128)
    ))
}
