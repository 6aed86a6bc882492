/*
 * Follows the web downloader found at /extsrv/downloader through two calls for the same URL. The
 * first call enqueues a DownloadManager request and stores its id in KvStore. The test polls the
 * store, then checks that the destination ends with the URL path's file name, without the query.
 * After the shadow request is marked successful, the second call opens the file with an
 * ACTION_VIEW intent.
 */
package app.downloader.web

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.cache.room.store.KvStore
import app.core.lib.common.cache.room.AppDatabase
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteDownloaderTest {

    @Test
    fun aWebDownloadIsEnqueuedUnderTheUrlsFileNameAndOpenedOnceFinished() {
        // no id stored yet under the store's hidden key, which other pages' records share
        Completable.fromAction {
            AppDatabase.instance.kvDao().run { findByKey("")?.let { delete(it) } }
        }.subscribeOn(Schedulers.io()).blockingAwait()
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(DownloadManager::class.java)
        // another download holds the manager's first id
        manager.enqueue(DownloadManager.Request(Uri.parse("https://example.com/other.zip")))
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as IDownloader

        downloader.download("https://example.com/files/game.apk?from=web")
        var stored = ""
        // Up to 200 tries 50 ms apart, about 10 s, because the id is saved asynchronously as a
        // decimal string.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            stored = KvStore.load("").blockingGet()
            if (stored.isNotEmpty()) break
            Thread.sleep(50)
        }
        val request = shadowOf(shadowOf(manager).getRequest(stored.toLong()))
        assertTrue(request.destination.toString().endsWith("/game.apk"))

        // the finished download is opened when the page asks for the same file again
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The same URL again, now with the stored id's request reported successful.
        downloader.download("https://example.com/files/game.apk?from=web")
        var opened: Intent? = null
        for (i in 0 until 200) {
            // Each read takes the next started activity off the shadow's queue.
            opened = shadowOf(app).nextStartedActivity
            if (opened != null) break
            Thread.sleep(50)
        }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The intent's data is the request's destination uri.
        assertEquals(request.destination, opened.data)
    }
}
