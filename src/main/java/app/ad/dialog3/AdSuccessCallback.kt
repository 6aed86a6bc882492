/*
 * Calls PopupTracker.trackAnswerDismiss only for the AdStatus constant at ordinal 3, the fourth
 * declared.
 */
package app.ad.dialog3

import app.ad.popup.PopupTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdSuccessCallback : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {

        if (adStatus.ordinal == 3) {
            PopupTracker.trackAnswerDismiss()
        }


    }
}
