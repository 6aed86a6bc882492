/*
 * Dismisses the ad dialog on click, even after its state is saved.
 */
package app.ad.dialog3

import android.view.View

class CancelClickListener(@JvmField val dialog: AdDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
