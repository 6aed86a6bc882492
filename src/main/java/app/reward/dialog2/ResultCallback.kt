package app.reward.dialog2

import androidx.lifecycle.Observer
import app.coins.api.model.ClaimResult as PowerCfgState

class ResultCallback<T>(private val fragment: AdDialogFragment) : Observer<T> {
  override fun onChanged(it: T) {
    it as PowerCfgState

    fragment.setValue(fragment.index)
    fragment.dismissAllowingStateLoss()
  }
}
