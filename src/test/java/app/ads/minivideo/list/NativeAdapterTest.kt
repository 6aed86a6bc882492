package app.ads.minivideo.list

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.qapp.appunion.sdk.newapi.NativeData
import net.diandroidwgx.tdpctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdapterTest {

    private class Ad(private val url: String, private val title: String) : NativeData() {
        override fun getApkUrl() = url
        override fun getTittle() = title
    }

    @Test
    fun rowOffersDownloadAndAFailedDownloadFreesTheRow() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Nothing listens on port 1, so the download fails at once
        val adapter = NativeAdapter(context, listOf(Ad("http://127.0.0.1:1/a.apk", "测试广告标题")))
        val row = adapter.getView(0, null, FrameLayout(context))
        val button = row.findViewById<TextView>(R.id.s3r)
        val bar = row.findViewById<ProgressBar>(R.id.ujt)
        val title = row.findViewById<TextView>(R.id.ca8)
        // Attached, so that the rows' posted view changes run on the main looper
        context.setContentView(row)

        assertEquals("下载", button.text.toString())
        assertEquals(View.INVISIBLE, bar.visibility)
        assertEquals(4, title.maxEms)

        button.performClick()
        assertTrue(adapter.downloadingUrls.containsKey("0"))
        val deadline = System.currentTimeMillis() + 10000
        while ((adapter.downloadingUrls.isNotEmpty() || button.visibility != View.VISIBLE) &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(adapter.downloadingUrls.containsKey("0"))
        assertEquals("下载", button.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.GONE, bar.visibility)
    }
}
