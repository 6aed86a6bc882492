/*
 * Checks that the web tool-bar fragment takes its title from the route options stored in
 * AppComponentStore. The options are stored before the fragment is attached, a plain
 * FragmentActivity hosts it, and commitNow attaches it at once, so its view exists when the checks
 * run.
 */
package com.tz.gg.pipe.web

import androidx.fragment.app.FragmentActivity
import app.core.store.AppComponentStore
import app.scale.webview.DownloadRouter
import app.text.codec.core.util.TextDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebToolBarFragmentTest {

    @Test
    fun toolbarShowsTheTitleOfTheOpenedPage() {
        AppComponentStore.getInstance().put(
            TextDecoder.decode(byteArrayOf(), 136),
            DownloadRouter.RouteOptions("https://example.com/app.apk", mimeType = "Update")
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebToolBarFragment()

        // commitNow runs the transaction at once instead of posting it, so the fragment's view is
        // created before the assertions.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        // The title is the mimeType passed above, "Update", both in the fragment's field and on
        // the toolbar view.
        assertEquals("Update", fragment.title)
        assertEquals("Update", fragment.requireBinding().toolbar.title)
    }
}
