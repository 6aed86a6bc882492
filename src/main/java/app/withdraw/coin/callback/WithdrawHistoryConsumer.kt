/*
 * Forwards the withdrawHistory of each WithdrawResponse emission to setList on the history
 * fragment's view model; a null emission makes the cast throw.
 */
package app.withdraw.coin.callback

import androidx.lifecycle.Observer
import app.coins.api.model.WithdrawResponse
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

class WithdrawHistoryConsumer(val fragment: WithDrawCoinHistoryFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val withdrawResponse = value as WithdrawResponse
        fragment.viewModel.setList(withdrawResponse.withdrawHistory)
    }
}
