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
        val currentGold = GoldRepository.balanceLive.o0oOoOOO()!!
        if (currentGold >= 3000) {
            val observable = MineWeixinTipsDialog().showDialog(fragment.childFragmentManager, "MineWeixinTipsDialog")
            observable.oOooo000({
                val currentBalance = GoldRepository.balanceLive.o0oOoOOO()!!
                GoldRepository.balanceLive.ooO0O0OO(currentBalance - 3000)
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
            }, oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oOoOoOo.o0O000O0.oO0ooO0O_4,
                oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oOoOoOo.o0O000O0.oo000Ooo)
        } else {
            ToastUtils.showWarningToast("")
        }
    }
}
