/*
 * Defines home tab type 4, shown only when TabUtils finds a tab under id "4" and AppProxy is not
 * ready. In that case its content loads from "/redpacket/news/loader". Each lookup is logged under
 * the "home:tab:news" scope.
 */
package app.main.home.tab.items

import androidx.fragment.app.Fragment
import app.analytics.throttle.AppProxy
import app.analytics.throttle.EventDispatcher
import lib.base.core.common.util.log.Logger as Logger2
import app.nav.fragment.RouteFragmentObservable
import app.tabs.ui.TabUtils
import app.ui.tab.FragmentTab
import net.diandroidwgx.tdpctsbanana.R
import io.reactivex.rxjava3.core.Observable
import text.codec.StringDecoder

class NewsTab : FragmentTab() {
    override fun getType(): Int = 4

    override fun getIndex(): Int = R.drawable.k5b

    override fun getTag(): String = ""

    override fun createFragment(): Fragment? {
        return null
    }

    override fun init() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 172))
    }

    override fun getFragmentHolder(): Observable<Fragment>? {
        // The id passed here is the number getType returns, written as a string; && skips the
        // AppProxy check when no such tab is found.
        val hasTab = TabUtils.findTab("4") != null && !AppProxy.isReady()
        Logger2.scoped("home:tab:news").log("news config $hasTab")
        if (hasTab) {
            return RouteFragmentObservable("/redpacket/news/loader")
        }
        return null
    }

    companion object
}
