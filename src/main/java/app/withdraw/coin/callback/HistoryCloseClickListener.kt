/*
 * Finishes the activity hosting the history fragment on any click, closing the whole screen; the
 * clicked view is unused.
 */
package app.withdraw.coin.callback

import android.view.View
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

/**
 * Listener for history close button.
 */
class HistoryCloseClickListener(
    val historyFragment: WithDrawCoinHistoryFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        historyFragment.requireActivity().finish()
    }
}
