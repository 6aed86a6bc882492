package app.ad.dialog

import android.view.View

internal class DismissClickListener2(
    private val dialog: AdHost
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
