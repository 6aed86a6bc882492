/*
 * Defines home tab type 1300, whose getFragmentHolder never returns null. When AppProxy is ready
 * it routes to "/vestA05/fm05/home05", and otherwise to "/vestB1/fm/home". Init sends two events.
 */
package app.main.home.tab.items

import androidx.fragment.app.Fragment
import app.analytics.throttle.AppProxy
import app.analytics.throttle.EventDispatcher
import app.nav.fragment.RouteFragmentObservable
import app.ui.tab.FragmentTab
import net.diandroidwgx.tdpctsbanana.R
import io.reactivex.rxjava3.core.Observable
import app.util.strings.StringDecoder

class VestHomeTab : FragmentTab() {
    override fun getType(): Int = 1300

    override fun getIndex(): Int = R.drawable.cw0

    override fun getTag(): String = ""

    override fun createFragment(): Fragment? {
        return null
    }

    override fun init() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 122))
        // The plain-text event "nav_running" follows the decoded one on every init.
        EventDispatcher.dispatchEvent("nav_running")
    }

    override fun getFragmentHolder(): Observable<Fragment>? {
        return if (AppProxy.isReady()) {
            RouteFragmentObservable("/vestA05/fm05/home05")
        } else {
            RouteFragmentObservable("/vestB1/fm/home")
        }
    }
}
