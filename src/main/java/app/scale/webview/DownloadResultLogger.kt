/*
 * Logs the name of the held AdConfigHolder each time a WebView ValueCallback delivers a string;
 * the delivered value itself is ignored.
 */
package app.scale.webview

import android.webkit.ValueCallback
import lib.base.core.common.util.log.Logger
import app.text.codec.bytes.base.ByteDecoder

/**
 * 回调结果日志打印
 */
class DownloadResultLogger<T>(val downloadInfo: AdConfigHolder) :
    ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        Logger.d(ByteDecoder.decode(byteArrayOf(), 40) + downloadInfo.name)
    }
}
