/*
 * Passes the dialog's index back through setValue, then dismisses the dialog.
 */
package app.reward.dialog2

import androidx.lifecycle.Observer
import app.coins.api.model.ClaimResult

class ResultCallback<T>(private val fragment: AdDialogFragment) : Observer<T> {
  override fun onChanged(it: T) {
    // Throws ClassCastException for anything that is not a ClaimResult.
    it as ClaimResult

    fragment.setValue(fragment.index)
    fragment.dismissAllowingStateLoss()
  }
}
