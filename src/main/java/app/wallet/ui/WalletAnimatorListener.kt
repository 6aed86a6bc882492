/*
 * Shows each animated value as the wallet's gold text; the animator must yield Int values or the
 * cast throws.
 */
package app.wallet.ui

import android.animation.ValueAnimator
import com.mc.cpyr.running.common.widgets.UserWalletView

class WalletAnimatorListener(val walletView: UserWalletView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int

        walletView.binding.goldView.text = value.toString()
    }
}
