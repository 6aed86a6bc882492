/*
 * Serves as the callback for a stored-id lookup, so the stored value decides whether a download is
 * resumed or started. A positive numeric value is treated as a download id, then queried and
 * handled through DownloadHelper. Any other non-empty value is only logged as a warning. An empty
 * value enqueues a new DownloadManager request, saves the returned id under the tag in KvStore,
 * logs it and shows a toast on the main thread.
 */
package app.downloader.web

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.cache.room.store.KvStore
import app.common.text.codec.strings.TextDecoder
import guard.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EnqueueTask(val url: String, val tag: String) : (String) -> Unit {

    override fun invoke(value: String) {
        if (value.isNotEmpty()) {
            // Non-numeric text becomes 0, so it takes the warning branch along with any value at
            // or below zero.
            val id = value.toLongOrNull() ?: 0L
            if (id > 0L) {
                val task = DownloadHelper.queryTask(id)
                DownloadHelper.logger().d(
                    TextDecoder.decode(byteArrayOf(), 67) + task + TextDecoder.decode(byteArrayOf(), 38) + tag +
                            StringDecoder.decode(byteArrayOf(), 246) + url +
                            StringDecoder.decode(byteArrayOf(), 62) + value
                )
                DownloadHelper.handleTask(task)
            } else {
                DownloadHelper.logger().w(
                    TextDecoder.decode(byteArrayOf(), 232) + tag +
                            TextDecoder.decode(byteArrayOf(), 108) + url +
                            StringDecoder.decode(byteArrayOf(), 13) + value
                )
            }
        } else {
            // file name: the last path segment of the url, without its query
            val title: String
            if (url.isNotEmpty()) {
                var lastSlash = -1
                var queryStart = -1
                for (index in url.indices) {
                    val c = url[index]
                    if (c == '/') {
                        lastSlash = index
                    } else if (c == '?') {
                        queryStart = index
                        break
                    }
                }
                title = if (queryStart != -1) {
                    url.substring(lastSlash + 1, queryStart)
                } else {
                    url.substring(lastSlash + 1)
                }
            } else {
                title = ""
            }
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!folder.exists()) folder.mkdirs()
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setTitle(StringDecoder.decode(byteArrayOf(), 200) + tag + "]")
                .setDescription(TextDecoder.decode(byteArrayOf(), 160))
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, title
                )
            val id = DownloadHelper.downloadManager().enqueue(request)
            // Storing the id under the tag lets the next lookup for the same key take the resume
            // branch instead of enqueueing again; subscribe() starts the write without waiting for
            // it.
            KvStore.put(tag, id.toString()).subscribe()
            DownloadHelper.logger().i(
                TextDecoder.decode(byteArrayOf(), 215) + tag +
                        TextDecoder.decode(byteArrayOf(), 112) + url + TextDecoder.decode(byteArrayOf(), 158) + id
            )
            // Toast has to be shown on the main thread, and invoke runs on whichever thread the
            // KvStore load delivers its result on.
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(DownloadHelper.appContext(), TextDecoder.decode(byteArrayOf(), 238), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
