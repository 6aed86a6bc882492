/*
 * Handles the withdraw button. It records a popup answer show and requires a checked coin entry.
 * It then compares that entry's coin price with the current gold holder's balance. When the
 * balance covers the price, it tracks the cash amount and calls requestLogin on the fragment's
 * wxManager with wxCallback. pendingWithdraw is cleared on every path.
 */
package app.withdraw.coin.callback

import android.view.View
import app.ad.popup.PopupTracker
import app.config.claim.GoldRepository
import app.ui.common.ToastUtils
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import oooOOooo.oo0OOO00.oOooo000

class WithdrawSubmitListener(val fragment: WithDrawCoinFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        PopupTracker.trackAnswerShow()
        val currentAccount = fragment.coinList.firstOrNull { item -> item.checked }
        if (currentAccount == null) {
            // With no checked entry, only the error toast is shown before the flag reset.
            ToastUtils.showErrorToast(StringDecoder.decode(byteArrayOf(), 250))
        } else {
            // Missing data skips the withdrawal but still resets the pending flag below
            run {
                val rate = GoldRepository.getCurrentGoldHolder()?.amountDay?.toInt() ?: return@run
                val needCoins = currentAccount.detail?.coins?.toIntOrNull() ?: return@run
                val needAmountCash = currentAccount.detail?.money ?: return@run
                val userCoins = GoldRepository.getCurrentGoldHolder()?.amount?.toInt()!!
                // Example: an entry needing 3000 coins against a balance of 2500 shows the error
                // toast, while a balance of exactly 3000 passes, because the check is strictly
                // greater-than.
                if (needCoins > userCoins) {
                    ToastUtils.showErrorToast(StringDecoder.decode(byteArrayOf(), 194))
                } else {
                    fragment.trackEvent(oOooo000.oOOOOoo0(byteArrayOf(), 58), needAmountCash)
                    fragment.wxManager.requestLogin(fragment.wxCallback)
                }
            }
        }
        fragment.pendingWithdraw = false
    }
}
