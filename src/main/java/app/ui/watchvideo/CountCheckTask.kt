/*
 * Redraws WatchVideoSelectDialog's step icons, closes the dialog with result -1 once currentStep
 * reaches 3, and saves the step to MMKV.
 */
package app.ui.watchvideo

import app.ad.popup.PopupCache
import app.text.TextDecoder

class CountCheckTask(private val callback: WatchVideoSelectDialog) : Runnable {
    override fun run() {
        callback.updateStepIcons()
        // Clamping keeps the saved step from going above 3.
        if (callback.currentStep >= 3) {
            callback.currentStep = 3
            callback.setResultCode(-1)
            callback.dismissAllowingStateLoss()
        }
        PopupCache.getInstance().mmkv.encode(
            TextDecoder.decode(
                 byteArrayOf(), 216), callback.currentStep
        )
    }
}
