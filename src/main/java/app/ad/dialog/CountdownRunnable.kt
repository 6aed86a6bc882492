/*
 * Shows the given dialog under its tag when run, and hands the value observed from showDialog,
 * converted with toInt, to the callback.
 */
package app.ad.dialog

import app.dialog.base.IntDialogFragment
import reactive.extensions.observeCompletable
import androidx.fragment.app.FragmentManager

class CountdownRunnable(val dialog:IntDialogFragment,val fragmentManager: FragmentManager,val tag:String,val callback: (Int) -> Unit):Runnable {
    /**
     * 显示对话框并回调结果
     */
    override fun run() {
        dialog.showDialog(fragmentManager,tag).observeCompletable{callback(it.toInt())}
    }
}
