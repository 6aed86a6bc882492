/*
 * Each time an online config value arrives, asks the holder's content view to show its banner ad.
 */
package app.walk.feature.home.contract

import androidx.lifecycle.Observer
import app.config.online.OnlineConfig
import app.walk.AdConfigHolder

class PageListener(private val holder: AdConfigHolder) : Observer<OnlineConfig> {

    override fun onChanged(value: OnlineConfig) {
        holder.contentView.showBannerAd()
    }
}
