/*
 * On click, records result code -2 and dismisses, even after state is saved.
 */
package app.ad.dialog

import android.view.View

class DismissClickListener(private val fragment: RewardDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
