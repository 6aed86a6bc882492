/*
 * Defines home tab type 900, whose content comes only from getFragmentHolder because
 * createFragment returns null; init dispatches one decoded event.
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

class ChatTab : FragmentTab() {
    override fun getType(): Int = 900

    override fun getIndex(): Int = R.drawable.gmh

    override fun getTag(): String = ""

    override fun createFragment(): Fragment? {
        return null
    }

    override fun init() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 157))
    }

    /**
     * The result depends only on AppProxy.isReady(): when it is true the tab gets null and no
     * fragment source, otherwise the conversation list route.
     */
    override fun getFragmentHolder(): Observable<Fragment>? {
        return if (AppProxy.isReady()) {
            null
        } else {
            RouteFragmentObservable("/chat/fragment/conversationList")
        }
    }
}
