/*
 * Keeps at most one entry in the fragment's coin list checked: the tapped row becomes the checked
 * one, the adapter redraws, and that row's cash amount is sent to the fragment's event tracker.
 */
package app.withdraw.coin.callback

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder

class CoinItemClickListener(val fragment: WithDrawCoinFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The previous selection is cleared first, so tapping the already checked row leaves it
        // checked.
        val oldItem = fragment.coinList.firstOrNull { item -> item.checked }
        oldItem?.checked = false
        fragment.coinList[i].checked = true
        adapter.notifyDataSetChanged()
        fragment.coinList[i].detail?.money?.let {
            fragment.trackEvent(StringDecoder.decode(byteArrayOf(), 60), it)
        }
    }

}
