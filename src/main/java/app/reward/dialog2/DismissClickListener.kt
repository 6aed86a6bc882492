/*
 * Handles clicks on the close view by dismissing the dialog, allowing state loss.
 */
package app.reward.dialog2

import android.view.View

class DismissClickListener(private val fragment: AdDialogFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    fragment.dismissAllowingStateLoss()
  }
}
