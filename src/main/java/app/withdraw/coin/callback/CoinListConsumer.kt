/*
 * Wraps each entry of an account list response in an AccountItem, appends it to the fragment's
 * coinList and then hands the whole list to the coin adapter.
 */
package app.withdraw.coin.callback

import androidx.lifecycle.Observer
import app.coins.api.model.ApiResponse2
import app.withdraw.ui.model.AccountItem
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class CoinListConsumer(val fragment: WithDrawCoinFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as ApiResponse2?
        response?.let {
            // A null response body counts as size zero, so nothing is added and setList is not
            // called.
            val size = it.data?.size ?: 0
            if (size > 0) {
                for (i in 0 until size) {
                    val item = AccountItem()
                    // Null entries are skipped, so coinList can grow by fewer than size items.
                    response.data?.get(i)?.let { accountItem ->
                        item.detail = accountItem
                        fragment.coinList.add(item)
                    }
                }

                fragment.coinAdapter.setList(fragment.coinList)
            }
        }
    }
}
