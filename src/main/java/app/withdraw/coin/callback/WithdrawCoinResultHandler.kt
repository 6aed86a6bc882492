/*
 * Shows the outcome of a coin withdrawal request. Code 200 opens a success ResultDialog, 500 opens
 * a failure ResultDialog, and any other code shows the server's message as an info toast.
 */
package app.withdraw.coin.callback

import androidx.lifecycle.Observer
import app.ad.dialog2.ResultDialog
import app.coins.api.model.CoinsResponse
import app.ui.common.ToastUtils
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import oooOOooo.oo0OOO00.oOooo000

class WithdrawCoinResultHandler(val fragment: WithDrawCoinFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val withdrawResponse = t as CoinsResponse
        if (withdrawResponse.code != 200) {
            if (withdrawResponse.code == 500) {
                // Both dialogs are shown on the child fragment manager, so they follow this
                // fragment's lifecycle.
                ResultDialog.newInstance(false)
                    .show(fragment.childFragmentManager, oOooo000.oOOOOoo0(byteArrayOf(), 151))
            } else {
                ToastUtils.showInfoToast(withdrawResponse.message)
            }
        } else {
            ResultDialog.newInstance(true)
                .show(fragment.childFragmentManager, oOooo000.oOOOOoo0(byteArrayOf(), 196))
        }
    }

}
