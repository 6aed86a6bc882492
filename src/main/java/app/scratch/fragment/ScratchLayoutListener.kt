/*
 * On the first layout change, plays the fragment's animation overlay from the root layout toward
 * the close button.
 */
package app.scratch.fragment

import android.view.View
import app.lottie.transition.AnimationOverlay
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import app.ui.util2.DensityUtils

class ScratchLayoutListener(
    private val fragment: ScratchersFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The listener is removed at once, so the overlay plays only once however many layouts
        // follow.
        v.removeOnLayoutChangeListener(this)

        val closeBtn = fragment.binding.content.closeButton
        // The width is read after layout, so it is real. With a 120 px button and dpToPx returning
        // 80, targetX is 60 - 80 = -20.
        val targetX = closeBtn.width / 2 - DensityUtils.dpToPx(fragment.requireActivity(), 40)

        val targetY = DensityUtils.dpToPx(fragment.requireActivity(), 10)

        // The cast throws ClassCastException unless the lazy value is an AnimationOverlay.
        val overlay = fragment.stateLazy.value as AnimationOverlay
        overlay.playOverlay(
            fragment.binding.content.rootLayout,
            fragment.binding.content.closeButton,
            targetX,
            targetY
        )
    }
}
