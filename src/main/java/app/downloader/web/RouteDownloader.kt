/*
 * Serves as a routed IDownloader. init registers one DownloadReceiver on the application context
 * for two actions. download looks up a stored id under a fixed key and passes the result to
 * EnqueueTask, which resumes or starts the download.
 */
package app.downloader.web

import android.content.Context
import android.content.IntentFilter
import app.cache.room.store.KvStore
import app.common.text.codec.strings.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import guard.strings.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import okio.ByteString.Companion.toByteString

@Route(path = "/extsrv/downloader")
class RouteDownloader : IDownloader {

    lateinit var receiver: DownloadReceiver

    override fun init(context: Context?) {
        // Returning early on a repeated init means the receiver is created and registered at most
        // once per instance.
        if (context == null || ::receiver.isInitialized) return
        receiver = DownloadReceiver(context)
        if (receiver.registered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(TextDecoder.decode(byteArrayOf(), 81))
            filter.addAction(StringDecoder.decode(byteArrayOf(), 170))
            receiver.appContext.registerReceiver(receiver, filter)
        }
    }

    override fun download(url: String) {
        val key = KvStore.join(
            StringDecoder.decode(byteArrayOf(), 1),
            byteArrayOf().toByteString().hex()
        )
        // the stored download id for this key, empty when there is none
        KvStore.load(key).subscribeBy(onSuccess = EnqueueTask(url, key))
    }

}
