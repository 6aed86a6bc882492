/*
 * Starts the fragment's overlay animation over the confirm button once that button has been laid
 * out, offset by half the button width minus 40 dp across and 10 dp down.
 */
package app.ad.dialog

import android.view.View
import app.ui.util2.DensityUtils

class ButtonLayoutListener(private val fragment: RewardDialogFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Detached first so later relayouts do not replay the animation.
        view.removeOnLayoutChangeListener(this)
        val buttonWidth = fragment.binding.confirmButton.width / 2 -
            DensityUtils.dpToPx(fragment.requireActivity(), 40)
        val buttonHeight = DensityUtils.dpToPx(fragment.requireActivity(), 10)
        fragment.stateHolder.value.playOverlay(
            fragment.binding.rootLayout, fragment.binding.confirmButton,
            buttonWidth, buttonHeight
        )
    }
}
