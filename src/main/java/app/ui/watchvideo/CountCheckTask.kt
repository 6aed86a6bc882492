package app.ui.watchvideo

import app.ad.popup.PopupCache
import app.text.TextDecoder

class CountCheckTask(private val callback: WatchVideoSelectDialog) : Runnable {
    override fun run() {
        WatchVideoSelectDialog.updateStepIcons(callback)
        if (callback.currentStep >= 3) {
            callback.currentStep = 3
            callback.setResultCode(-1)
            callback.dismissAllowingStateLoss()
        }
        PopupCache.Companion.instance().store.encode(
            TextDecoder.decode(
                 byteArrayOf(), 216), callback.currentStep
        )
    }
}
