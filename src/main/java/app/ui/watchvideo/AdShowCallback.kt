/*
 * Records a popup show through PopupTracker when an ad reports SHOW_SUCCESS and ignores every
 * other status.
 */
package app.ui.watchvideo

import app.ad.popup.PopupTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdShowCallback : (AdStatus) -> Unit {
    override fun invoke(state: AdStatus) {
        when (state) {
            AdStatus.SHOW_SUCCESS -> {
                PopupTracker.trackPopupShow()
            }
            else -> {

            }
        }
    }
}
