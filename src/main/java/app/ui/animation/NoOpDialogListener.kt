package app.ui.animation

import android.content.DialogInterface

internal object NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dlg: DialogInterface, which: Int) {
        // Nothing to do; the dialog closes on its own.
    }

}
