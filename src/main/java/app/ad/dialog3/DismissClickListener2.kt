/*
 * Click handler that dismisses the ad dialog, tolerating an already-saved state.
 */
package app.ad.dialog3

import android.view.View

class DismissClickListener2(@JvmField val dialog: AdDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
