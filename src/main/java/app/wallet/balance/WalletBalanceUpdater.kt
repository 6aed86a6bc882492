/*
 * Writes each animated Float value into the wallet view's gold text, formatted by
 * FormatUtils.formatFloat with argument 2.
 */
package app.wallet.balance

import android.animation.ValueAnimator
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import app.ui.common.FormatUtils

class WalletBalanceUpdater(private val walletView: CommonUserWalletView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Float).apply {
            walletView.binding.goldText.text = FormatUtils.formatFloat(this, 2)
        }
    }
}
