/*
 * Posted by RunMineEndDialog, this task refreshes the dialog's count label and saves clickCount to
 * the MMKV store.
 */
package app.ui.watchvideo

import app.ad.popup.PopupCache
import app.text.TextDecoder

class ButtonUpdateTask(private val callback: RunMineEndDialog) : Runnable {
    override fun run() {
        // At 3 or more, the count is clamped to 3, the result is set to -1 and the dialog is
        // dismissed; the label update and the save still run afterwards.
        if (callback.clickCount >= 3) {
            callback.clickCount = 3
            callback.setResultCode(-1)
            callback.dismissAllowingStateLoss()
        }
        callback.binding.actEndBtn.text = "" + callback.clickCount + "/3)"
        PopupCache.Companion.getInstance().mmkv.encode(
            TextDecoder.decode(
                 byteArrayOf(), 249), callback.clickCount
        )
    }
}
