/*
 * Copies each frame of an integer ValueAnimator into the fragment's percentText, followed by a
 * percent sign.
 */
package app.water.animation

import android.animation.ValueAnimator
import app.lib.shared.feature.water.databinding.FragmentWaterBinding as WaterBinding
import com.mc.cpyr.amazing.module_water.view.WaterFragment

class WaterAnimationListener(val fragment: WaterFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // An animator built with float values throws ClassCastException here.
        val value = animation.animatedValue as Int
        (fragment.binding as WaterBinding).percentText.text = "$value%"
    }
}
