/*
 * Exercises NativeAdapter's download button in a Robolectric activity against three servers: an
 * unreachable port, a local HttpServer serving 4096 bytes, and one answering 404. A click starts a
 * background download tracked in adapter.downloadingUrls, keyed by the row position as a string.
 * Each test polls that map while idling the main looper, because the row's view changes are posted
 * there. The success case checks the saved file and the notification. The failing cases check that
 * the row is reset and that no file remains.
 */
package app.ads.minivideo.list

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.lifecycle.dispatch.ApkUtils
import app.notification.NotificationHelper
import com.sun.net.httpserver.HttpServer
import com.qapp.appunion.sdk.newapi.NativeData
import net.diandroidwgx.tdpctsbanana.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NativeAdapterTest {

    /**
     * Ad data stub overriding only the APK URL and title getters.
     */
    private class Ad(private val url: String, private val title: String) : NativeData() {
        override fun getApkUrl() = url
        override fun getTittle() = title
    }

    @Test
    fun rowOffersDownloadAndAFailedDownloadFreesTheRow() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Nothing listens on port 1, so the download fails at once
        val adapter = NativeAdapter(context, listOf(Ad("http://127.0.0.1:1/a.apk", "测试广告标题")))
        // A null convertView makes getView inflate a fresh row for position 0.
        val row = adapter.getView(0, null, FrameLayout(context))
        val button = row.findViewById<TextView>(R.id.s3r)
        val bar = row.findViewById<ProgressBar>(R.id.ujt)
        val title = row.findViewById<TextView>(R.id.ca8)
        // Attached, so that the rows' posted view changes run on the main looper
        context.setContentView(row)

        assertEquals("下载", button.text.toString())
        assertEquals(View.INVISIBLE, bar.visibility)
        // The title view caps its width at 4 ems.
        assertEquals(4, title.maxEms)

        button.performClick()
        // The entry for position "0" is present as soon as the click returns.
        assertTrue(adapter.downloadingUrls.containsKey("0"))
        val deadline = System.currentTimeMillis() + 10000
        // Keep going until the entry is removed and the button is shown again, or 10 s pass;
        // sleeping lets the worker thread advance and idle() runs what it posted.
        while ((adapter.downloadingUrls.isNotEmpty() || button.visibility != View.VISIBLE) &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle runs anything posted after the loop's last check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(adapter.downloadingUrls.containsKey("0"))
        assertEquals("下载", button.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
        // The bar ends GONE, not INVISIBLE as it was before the click.
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun aFinishedDownloadKeepsTheFileAndPostsItsNotification() {
        // the helper keeps the first context it is given
        NotificationHelper.instance = null
        // Bytes count 0 to 255 and repeat, so a truncated or shifted copy would not match.
        val apk = ByteArray(4096) { it.toByte() }
        // Port 0 lets the system pick a free port, read back below from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/b.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            // The length is sent before the body, so exactly apk.size bytes must follow.
            exchange.responseBody.use { it.write(apk) }
        }
        server.start()
        try {
            val context = Robolectric.buildActivity(Activity::class.java).setup().get()
            val url = "http://127.0.0.1:${server.address.port}/b.apk"
            val adapter = NativeAdapter(context, listOf(Ad(url, "测试广告标题")))
            val row = adapter.getView(0, null, FrameLayout(context))
            context.setContentView(row)

            row.findViewById<TextView>(R.id.s3r).performClick()
            val deadline = System.currentTimeMillis() + 10000
            // Only the map is polled; the file and notification are checked once it empties or the
            // 10 s run out.
            while (adapter.downloadingUrls.isNotEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }

            // The file that ApkUtils names for this URL must hold exactly the served bytes.
            assertArrayEquals(apk, ApkUtils.getApkFile(context, url).readBytes())
            val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            assertEquals(1, notifications.size)
            assertEquals("下载完成", notifications[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        } finally {
            // stop(0) closes the server without waiting, and the finally block runs it even when
            // an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun aRefusedDownloadLeavesNoFileBehind() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/c.apk") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        try {
            val context = Robolectric.buildActivity(Activity::class.java).setup().get()
            val url = "http://127.0.0.1:${server.address.port}/c.apk"
            val adapter = NativeAdapter(context, listOf(Ad(url, "测试广告标题")))
            val row = adapter.getView(0, null, FrameLayout(context))
            context.setContentView(row)

            row.findViewById<TextView>(R.id.s3r).performClick()
            val deadline = System.currentTimeMillis() + 10000
            while (adapter.downloadingUrls.isNotEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertFalse(adapter.downloadingUrls.containsKey("0"))
            // an empty file left here would be taken for a broken download on the next try
            assertFalse(ApkUtils.getApkFile(context, url).exists())
        } finally {
            server.stop(0)
        }
    }
}
