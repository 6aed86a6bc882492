/*
 * Click handler that sets result code -2 on the given dialog, then dismisses it even after state
 * is saved.
 */
package app.ad.dialog

import android.view.View

internal class DismissClickListener2(
    private val dialog: RewardDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
