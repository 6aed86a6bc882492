/*
 * Click handler for withdrawing that tracks the click and then requires at least 3000 gold. With
 * enough gold it opens the WeChat tips dialog. For each item that dialog's observable emits, it
 * deducts 3000 gold, shows the withdraw tips dialog for 0.3 and swaps the new-user hints for the
 * five-money hint. With too little gold it shows a warning toast instead.
 */
package app.mine.dialog

import android.os.Bundle
import android.view.View
import app.config.claim.GoldRepository
import app.ui.common.ToastUtils
import app.mine.databinding.FragmentMineMainBinding
import app.analytics.throttle.EventDispatcher.EventTracker
import com.cc.bb.module_mine.view.fragment.MineFragment
import support.text.StringDecoder

class WithdrawClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), 29)
        )
        // The !! throws if the balance LiveData has no value yet.
        val currentGold = GoldRepository.balanceLive.value!!
        if (currentGold >= 3000) {
            val observable = WxLoginDialog().showDialog(fragment.childFragmentManager, "MineWeixinTipsDialog")
            observable.subscribe({
                // The balance is read again when the item is emitted, not taken from currentGold,
                // so changes made while the dialog was open count; for example, 3500 becomes 500.
                val currentBalance = GoldRepository.balanceLive.value!!
                GoldRepository.balanceLive.setValue(currentBalance - 3000)
                val bundle = Bundle()
                bundle.putFloat("param_money", 0.3f)
                val dialog = MineWithdrawTipsDialog()
                dialog.arguments = bundle
                dialog.show(fragment.childFragmentManager, "MineWithdrawTipsDialog")
                (fragment.binding as FragmentMineMainBinding).mineInc.apply {
                    mineNewUserLyt.visibility = View.GONE
                    mineNewUserFinger.visibility = View.GONE
                    mine5MoneyFinger.visibility = View.VISIBLE
                }
            }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        } else {
            ToastUtils.showWarningToast("")
        }
    }
}
