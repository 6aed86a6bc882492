package app.reward.dialog2

import androidx.lifecycle.Observer
import app.feature.main.ui.base.model.power.PowerCfgState

class ResultCallback<T>(private val fragment: AdDialogFragment) : Observer<T> {
  override fun onChanged(it: T) {
    it as PowerCfgState

    fragment.setValue(fragment.index)
    fragment.dismissAllowingStateLoss()
  }
}
