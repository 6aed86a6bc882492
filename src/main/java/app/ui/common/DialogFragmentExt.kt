package app.ui.common

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

fun DialogFragment.disableDismiss() {
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK })
}
