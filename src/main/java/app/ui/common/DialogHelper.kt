/*
 * Holds helpers for dialogs and views. One starts a zoom animation bound to a lifecycle owner. The
 * other locks a DialogFragment's dialog so the user cannot dismiss it.
 */
package app.ui.common

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import animation.objectanimator.SetAnimation

object DialogHelper {
    fun animateZoom(view: View, lifecycleOwner: LifecycleOwner, repeatCount: Float = 1f, scale: Float = 1.1f, duration: Long = 1000) { 
        // The empty lambda is passed as the callback. repeatCount goes in both before and after
        // scale, so those two animate arguments always match.
        SetAnimation(
            lifecycleOwner,
            {}
        ).animate(view, duration, repeatCount, scale, repeatCount)
    }

    /**
     * Has effect only once the fragment has created its dialog. While dialog is null, every safe
     * call is skipped.
     */
    fun disableDismiss(dialogFragment: DialogFragment) {
        // 设置对话框不可取消
        dialogFragment.dialog?.setCancelable(false)
        // 触摸对话框外部不取消
        dialogFragment.dialog?.setCanceledOnTouchOutside(false)
        // 屏蔽返回键
        dialogFragment.dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning true for BACK consumes both its down and up events. Other keys return
                // false and are handled normally.
                return keyCode == KeyEvent.KEYCODE_BACK // 阻止返回键
            }
        })
    }

}
