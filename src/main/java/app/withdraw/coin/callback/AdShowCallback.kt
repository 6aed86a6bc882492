/*
 * Tracks a popup close only when the reported ad status is SHOW_SUCCESS; other statuses are
 * ignored.
 */
package app.withdraw.coin.callback

import app.ad.popup.PopupTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Callback for ad show result.
 */
val AdShowCallback: (AdStatus) -> Unit = { status ->
    if (AdStatus.SHOW_SUCCESS == status) {
        PopupTracker.trackPopupClose()
    }
}
