/*
 * Handles the two events of a withdraw view for a coin fragment. Picking a position shows a splash
 * ad and routes its status through a computed index to either a gold price load or an info toast.
 * Clicking withdraw runs two checks, each able to stop with a warning toast, before flagging the
 * fragment and requesting login.
 */
package app.withdraw.coin.callback

import app.ui.util.LifecycleExtensions
import ad.splash.callback.SplashAdLoader
import app.ui.common.ToastUtils
import app.config.claim.GoldRepository
import app.protect.runtime.calls.CallProxy
import app.protect.text.codec.impl.StringDecoder
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import guard.text.TextDecoder

/**
 * Takes the fragment whose child fragment manager, login manager, login callback and pending flag
 * this class uses.
 */
class CoinWithdrawCallback(
    val fragment: WithDrawCoinFragment,
) : CommonWithdrawView.WithdrawListener {
    override fun onPositionSelected(position: Int) {
        SplashAdLoader.showSplash(
            StringDecoder.decode(byteArrayOf(), 70),
            fragment.childFragmentManager
        ) { status: AdStatus ->
            // 按广告状态分支处理
            when (CallProxy.switchIndex(byteArrayOf(), 221, status)) {
                6 -> {
                    val activity = LifecycleExtensions.from(fragment)
                    // This callback is passed into the handler that the loader is built with.
                    activity.execute(GoldPriceLoader(AdResultHandler(this)))
                }
                7 -> {
                    ToastUtils.showInfoToast(TextDecoder.decode(byteArrayOf(), 9))
                }
            }
        }
    }

    override fun onWithdrawClicked() {
        // 判断金币数量是否足够
        when (GoldRepository.hasEnoughGold(GoldType.WATCH).takeIf { !it }) {
            false -> {
                ToastUtils.showWarningToast(
                    TextDecoder.decode(byteArrayOf(), 2) + GoldRepository.getLimitProvider(
                        GoldType.WATCH
                    )?.statusCode + TextDecoder.decode(byteArrayOf(), 203)
                )
                return
            }

            else -> {}
        }
        // With no current holder, the safe call yields null and null is what gets compared with
        // the decoded text.
        if (GoldRepository.getCurrentGoldHolder()?.videoDaily == TextDecoder.decode(byteArrayOf(), 108)) {
            ToastUtils.showWarningToast(TextDecoder.decode(byteArrayOf(), 79))
            return
        }

        // The flag is set before login is requested, so it is already true when the request
        // starts.
        fragment.pendingWithdraw = true
        // 执行微信登录
        fragment.wxManager.requestLogin(fragment.wxCallback)
    }

}
