/*
 * Calls PopupTracker.trackAnswerDismiss only when IntAccessor reads 3 from the status; every other
 * value is ignored.
 */
package app.ad.dialog3

import app.Presenter.Runtime.Access.IntAccessor
import app.ad.popup.PopupTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        if (IntAccessor.readInt(byteArrayOf(), 144, adStatus) == 3) {
            PopupTracker.trackAnswerDismiss()
        }
    }
}
