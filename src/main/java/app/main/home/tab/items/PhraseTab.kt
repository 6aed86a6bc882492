/*
 * Defines home tab type 1303, routed to "/phrase/new" only when a session and its app config
 * exist, the config reports a valid currency, and AppProxy is not ready. If any check fails it
 * yields null.
 */
package app.main.home.tab.items

import androidx.fragment.app.Fragment
import app.ad.popup.PopupTracker
import app.analytics.throttle.AppProxy
import app.analytics.throttle.EventDispatcher
import app.config.online.SessionManager
import app.nav.fragment.RouteFragmentObservable
import app.ui.tab.FragmentTab
import net.diandroidwgx.tdpctsbanana.R
import io.reactivex.rxjava3.core.Observable
import text.codec.StringDecoder

class PhraseTab : FragmentTab() {
    override fun getType(): Int = 1303

    override fun getIndex(): Int = R.drawable.rbz

    override fun getTag(): String = ""

    override fun createFragment(): Fragment? {
        return null
    }

    /**
     * Init has two side effects in this order: it records a reward tap with PopupTracker, then
     * dispatches a decoded event.
     */
    override fun init() {
        PopupTracker.trackRewardTap()
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 97))
    }

    override fun getFragmentHolder(): Observable<Fragment>? {
        val session = SessionManager.session
        val config = session?.appCfg
        return if (session != null && config != null && config.isCurrencyValid() && !AppProxy.isReady()) {
            RouteFragmentObservable("/phrase/new")
        } else {
            null
        }
    }
}
