/*
 * Receives WebView download requests and forwards each usable URL to an IDownloader obtained from
 * an ARouter path. Requests with a null or empty URL, or with a content length of zero or less,
 * are logged and dropped. A request is also dropped with a warning when no downloader is
 * available.
 */
package app.scale.webview

import android.webkit.DownloadListener
import lib.base.core.common.util.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.bytes.base.ByteDecoder
import com.tz.gg.pipe.web.IDownloader
import textkit.decoder.StringDecoder

/**
 * 处理web下载
 */
class WebDownloadListener : DownloadListener {
    /**
     * Resolved once on first access and then cached. The cached value is null if navigation
     * returns nothing or an object that is not an IDownloader, and the route is not looked up
     * again.
     */
    private val downloaderHolder by lazy {
        val service = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 219))
            .navigation()

        service as? IDownloader
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?, contentDisposition: String?, mimeType: String?,
        contentLength: Long
    ) {

        if (url.isNullOrEmpty()) {
            Logger.w(StringDecoder.decode(byteArrayOf(), 116))
            return
        } else if (contentLength <= 0) {
            Logger.w(ByteDecoder.decode(byteArrayOf(), 117))
            return
        } else if (downloaderHolder != null) {
            Logger.i(StringDecoder.decode(byteArrayOf(), 219) + url + "]")
            downloaderHolder?.download(url)
        } else {
            Logger.w(ByteDecoder.decode(byteArrayOf(), 94))
        }

    }
}
