/*
 * Defines home tab type 1307. It offers the lottery dial route only when an online session and its
 * app config both exist, the config enables the lottery, and AppProxy is not ready. If any of
 * these checks fails it yields null.
 */
package app.main.home.tab.items

import androidx.fragment.app.Fragment
import app.ad.popup.PopupTracker
import app.analytics.throttle.AppProxy
import app.config.online.SessionManager
import app.nav.fragment.RouteFragmentObservable
import app.ui.tab.FragmentTab
import net.diandroidwgx.tdpctsbanana.R
import io.reactivex.rxjava3.core.Observable

class LotteryTab : FragmentTab() {
    override fun getType(): Int = 1307

    override fun getIndex(): Int = R.drawable.sut

    override fun getTag(): String = ""

    override fun createFragment(): Fragment? {
        return null
    }

    /**
     * Records a reward tap with PopupTracker on each init, and dispatches no event.
     */
    override fun init() {
        PopupTracker.trackRewardTap()
    }

    override fun getFragmentHolder(): Observable<Fragment>? {
        val session = SessionManager.session
        val config = session?.appCfg
        return if (session != null && config != null && config.isLotteryEnabled() && !AppProxy.isReady()) {
            RouteFragmentObservable("/lottery/dial")
        } else {
            null
        }
    }
}
