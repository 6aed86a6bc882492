/*
 * Transition listener that acts only when the transition ends. It hides the scratch image and, if
 * the fragment is checked, closes it.
 */
package app.scratch.fragment

import android.animation.Animator
import android.view.View
import app.lottie.transition.BoundsTransition
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class ScratchAnimatorListener(
    private val fragment: ScratchersFragment
) : BoundsTransition.TransitionListener {

    override fun onStart(animation: Animator?) {
    }

    override fun onEnd(animation: Animator?) {
        fragment.binding.content.scratchImage.visibility = View.INVISIBLE
        if (fragment.checked) {
            // performClick runs the close button's own click listener, so this close takes the
            // same path as a tap.
            fragment.binding.content.closeButton.performClick()
        }
    }

    override fun update(progress: Float) {
    }
}
